/*
 * Turns the downloaded percentage into the popup's progress, treating 10 percent as a full bar and
 * asking the view to open the reader once that is reached.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;

import javax.inject.Inject;

public class PopupCustomDownloadingPresenter extends BasePresenter<PopupCustomDownloadingPresenter.View> {

    private static final int MINIMUM_PERCENTAGE = 10;

    @Inject
    public PopupCustomDownloadingPresenter() {
    }

    @Override
    protected void start() {
        getMView().setDownloadProgress(0);
    }

    void onDownloadProgress(int percentage) {
        if (percentage >= MINIMUM_PERCENTAGE) {
            getMView().startReading();
        } else {
            // The bar is scaled so that 10 percent fills it; with integer division, 4 gives 40, 7
            // gives 70 and 0 gives 0.
            getMView().setDownloadProgress(percentage * 100 / MINIMUM_PERCENTAGE);
        }
    }

    interface View extends BaseView {

        void setDownloadProgress(int progress);

        void startReading();
    }
}
