/*
 * Presenter for the print reader; it adds nothing to ReaderBasePresenter, and its start and
 * attachView only call the base versions.
 */
package com.dorvavo.magclonerreader.reader.activities;

import javax.inject.Inject;

public class ReaderPrintPresenter extends ReaderBasePresenter<ReaderPrintPresenter.View> {

    @Inject
    ReaderPrintPresenter(){}

    @Override
    protected void start() {
        super.start();
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
    }




    interface View extends ReaderBasePresenter.View{
    }
}
