/*
 * Restore-purchase list dialog whose rows depend on the store, the account state, a server setting
 * and whether print-subscription data was given to newInstance. Clicks are reported under request
 * code 10000, with one of the five public ids.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class RestorePurchaseDialog extends BaseListDialog {

    private static final String KEY_SHOW_PRINT_SUBS = "keyshowprintsubs";
    private static final String KEY_PRINT_SUBS_TEXT = "printsubstext";
    public static final int RESTORE_PURCHASES = 0;
    public static final int LOGIN = 1;
    public static final int GIFT_CODE = 2;
    public static final int PRINT_SUB = 3;
    public static final int HELP = 4;

    @Inject AccountData mAccountData;
    @Inject AppInfo mAppInfo;
    @Inject Resources mResources;

    /**
     * Only a flag and the button text are stored, not the data object. With null data, the text
     * entry is absent and the flag keeps the print-subscription row hidden.
     */
    public static RestorePurchaseDialog newInstance(@Nullable GetPrintSubs.PrintSubsData printSubsData) {
        RestorePurchaseDialog dialog = new RestorePurchaseDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_PRINT_SUBS, printSubsData != null);
        if (printSubsData != null){
            bundle.putString(KEY_PRINT_SUBS_TEXT, printSubsData.ActivationButtonText);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override int getTitle() {
        return R.string.restore_restore_exisiting_purchases;
    }

    @Override ArrayList<DialogItem> getListItems() {
        boolean showPrintSub = getArguments().getBoolean(KEY_SHOW_PRINT_SUBS);

        final ArrayList<DialogItem> list = new ArrayList<>();

        // Rows are added in a fixed order: platform restore first, help last, and optional rows in
        // between. For example, with no print data, no login option, no voucher and an app other
        // than Pocketmags, the list has two rows, and tapping the second reports (10000, HELP =
        // 4).
        if (mAppInfo.isAmazon()){
            list.add(new DialogItem(R.string.restore_native_title_amazon, mResources.getString(R.string.restore_native_subtitle), RESTORE_PURCHASES));
        } else {
            list.add(new DialogItem(R.string.restore_native_title, mResources.getString(R.string.restore_native_subtitle), RESTORE_PURCHASES));
        }

        if (mAccountData.shouldShowLoginOption()){
            list.add(new DialogItem(R.string.restore_pm_title, mResources.getString(R.string.restore_pm_subtitle), LOGIN));
        }
        if (showPrintSub){
            list.add(new DialogItem(R.string.restore_print_sub_title, getArguments().getString(KEY_PRINT_SUBS_TEXT), PRINT_SUB));
        }

        // Either the server setting or the app type on its own is enough to show the gift-code
        // row.
        if (mServerAppInfo.showVoucher() || mAppInfo.isPocketmagsApp()){
            list.add(new DialogItem(R.string.restore_pm_gift_title, mResources.getString(R.string.restore_pm_gift_subtitle), GIFT_CODE));
        }

        list.add(new DialogItem(R.string.restore_contact_us_title, mResources.getString(R.string.restore_contact_us_subtitle), HELP));

        return list;
    }

    @Override int getRequestCode() {
        return 10000;
    }

    /**
     * BaseListDialog calls this before getListItems, which reads mAccountData, mAppInfo,
     * mResources and the inherited mServerAppInfo.
     */
    @Override void onInject() {
        ((BaseApplication)getActivity().getApplication()).getAppComponent().inject(this);
    }
}
