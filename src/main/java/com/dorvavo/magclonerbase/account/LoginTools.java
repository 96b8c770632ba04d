/*
 * Chooses which login screen to show. Both `showLogin` overloads ask `showClientLoginPopup`, which
 * reads a server flag from the "ParamPrefs" shared preferences and also requires that the app is
 * not the Pocketmags app. When both conditions hold, a `ClientLoginDialog` tagged "clientlogin" is
 * shown; otherwise `LoginRegisterActivity` is started. `mAppInfo` must be injected before either
 * `showLogin` is called.
 */
package com.dorvavo.magclonerbase.account;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import javax.inject.Inject;

public class LoginTools {

    @Inject AppInfo mAppInfo;

    @Inject
    public LoginTools() {
    }

    private boolean showClientLoginPopup(Context context) {
        // A new `ServerAppInfo` is built over the preferences on each call, so the latest stored
        // value is read every time.
        ServerAppInfo serverAppInfo = new ServerAppInfo(
                context.getSharedPreferences("ParamPrefs", Context.MODE_PRIVATE)
        );
        // Both conditions must hold, so the Pocketmags app always gets the older login screen
        // whatever the server says.
        return serverAppInfo.displayAlternativeClientLogin() && !mAppInfo
                .isPocketmagsApp();
    }

    private static void showLoginPm(Fragment fragment) {
        LoginRegisterActivity.show(fragment);
    }

    public void showLogin(Fragment fragment, @Nullable GetPrintSubs.PrintSubsData printSubsData) {
        // Uses the fragment's context for the preference lookup and the fragment's manager for the
        // dialog. A null `printSubsData` passes null to `newInstance` in place of
        // `ActivationButtonText`.
        if (showClientLoginPopup(fragment.getContext())) {
            // show email/pass case login
            ClientLoginDialog.newInstance(printSubsData != null ? printSubsData.ActivationButtonText : null)
                    .show(fragment.getFragmentManager(), "clientlogin");
        } else {
            //show old pm login
            showLoginPm(fragment);
        }
    }

    public static void showLoginPm(Activity context) {
        LoginRegisterActivity.show(context);
    }

    public void showLogin(AppCompatActivity context, @Nullable GetPrintSubs.PrintSubsData printSubsData) {
        // Makes the same decision as the Fragment overload, but the dialog goes to the activity's
        // support fragment manager.
        if (showClientLoginPopup(context)) {
            // show email/pass case login
            ClientLoginDialog.newInstance(printSubsData != null ? printSubsData.ActivationButtonText : null)
                    .show(context.getSupportFragmentManager(), "clientlogin");
        } else {
            //show old pm login
            showLoginPm(context);
        }
    }

}
