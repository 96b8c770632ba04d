/*
 * Login-choice list dialog with three fixed options. The print-subscription subtitle can be passed
 * in through newInstance, and clicks are reported under request code 20000.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class ClientLoginDialog extends BaseListDialog {

	private static final String KEY_PRINT_SUBS_TEXT = "printsubstext";
	public static final int LOGIN_CLIENT = 0;
	public static final int RESTORE_PLATFORM = 1;
	public static final int LOGIN_PM = 2;
	@Inject AppInfo mAppInfo;

	/**
	 * Create the dialog through this method so the arguments bundle exists, since getListItems
	 * reads it directly. A null text is stored and later replaced by a default subtitle.
	 */
	public static ClientLoginDialog newInstance(@Nullable String printSubText) {
		ClientLoginDialog dialog = new ClientLoginDialog();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_PRINT_SUBS_TEXT, printSubText);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override int getTitle() {
		return R.string.client_login_dialog_title;
	}

	@Override ArrayList<DialogItem> getListItems() {
		final ArrayList<DialogItem> list = new ArrayList<>();

		String printSub = getArguments().getString(KEY_PRINT_SUBS_TEXT);

		if (printSub == null){
			printSub = getString(R.string.restore_print_sub_subtitle);
		}

		// Ids do not follow row order. Rows 0, 1 and 2 carry LOGIN_CLIENT (0), LOGIN_PM (2) and
		// RESTORE_PLATFORM (1), so clicking the middle row reports 2.
		list.add(new DialogItem(R.string.restore_print_sub_title, printSub, LOGIN_CLIENT));

		list.add(new DialogItem(R.string.restore_pm_title, getString(R.string.restore_pm_subtitle), LOGIN_PM));

		// Only the title changes with the store; the subtitle is the same in both branches.
		if (mAppInfo.isAmazon()){
			list.add(new DialogItem(R.string.restore_native_title_amazon, getString(R.string.restore_native_subtitle), RESTORE_PLATFORM));
		} else {
			list.add(new DialogItem(R.string.restore_native_title, getString(R.string.restore_native_subtitle), RESTORE_PLATFORM));
		}

		return list;
	}

	@Override int getRequestCode() {
		return 20000;
	}

	@Override void onInject() {
		((BaseApplication)getActivity().getApplication()).getAppComponent().inject(this);
	}
}
