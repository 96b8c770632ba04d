/*
 * Loads the user's issue email notification settings and shows them as a toggle list under a
 * header. start shows the progress indicator and requests the list, and a successful reply builds
 * the adapter and hides the indicator. Each toggle first sends the new value to the server and
 * then updates the local item at once. A failed request flips the item back.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import androidx.annotation.StringRes;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.model.EmailSettings;
import com.dorvavo.magclonerbase.model.GetAllEmailSettings;
import com.dorvavo.magclonerbase.requests.AppRequests;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotificationCentrePresenter extends BasePresenter<NotificationCentrePresenter.View> {

    interface View extends BaseView {

        void setAdapter(NotificationCentreAdapter adapter);

        String getHeader(@StringRes int stringId);

        void setProgressVisibility(boolean isShowing);
    }

    @Inject
    AppRequests mAppRequests;

    private NotificationCentreAdapter mAdapter;

    /**
     * Backs the adapter and the toggle callback; it is null until the first successful load.
     */
    private ArrayList<EmailSettings> mArray;

    @Inject
    NotificationCentrePresenter() {

    }

    private String getHeaderText() {
        return getMView().getHeader(R.string.pm_email_notifications_header);
    }

    private void loadNotificationItems() {
        mAppRequests.getAllIssueNotifications(this::onDataLoaded,
                error -> getMView().setProgressVisibility(false));
    }

    private void onDataLoaded(GetAllEmailSettings response) {

        // A null response or value leaves the current list and adapter as they are.
        if(response != null && response.value != null) {
            mArray = response.value;
            setAdapter();
        }

    }

    private void setAdapter() {
        // The callback's position indexes mArray directly, with no header offset.
        mAdapter = new NotificationCentreAdapter(mArray, true, (position, isChecked) -> {
            setValue(isChecked, mArray.get(position));
            setItemValue(mArray.get(position), isChecked);
        }, getHeaderText());
        getMView().setAdapter(mAdapter);

        getMView().setProgressVisibility(false);
    }

    private void setItemValue(final EmailSettings item, final boolean isChecked) {
        // Looks the item up again by equality, so a toggle whose item is no longer in the list is
        // ignored.
        int position = mArray.indexOf(item);
        if(position > -1) {
            mArray.get(position).setActive(isChecked);
            // Adapter rows are one ahead of mArray: item 0 is redrawn at adapter position 1.
            mAdapter.notifyItemChanged(position + 1);
        }
    }

    private void setValue(final boolean isChecked, final EmailSettings item) {

        // The success callback does nothing because the local value was already set; the error
        // callback reverts it to !isChecked.
        mAppRequests.setIssueNotification(item.getTitleGuid(), isChecked,
                response -> { },
                error -> setItemValue(item, !isChecked));
    }

    @Override
    protected void start() {
        getMView().setProgressVisibility(true);
        loadNotificationItems();
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
    }

}
