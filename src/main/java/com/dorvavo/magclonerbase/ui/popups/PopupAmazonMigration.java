/*
 * Shows a popup activity whose text is built from string resources and which offers a login button
 * and a continue button. The static show method starts it for a result from a fragment using
 * request code 6001. onInject fills the @Inject fields through an activity component built from
 * the application's app component. onCreate then sets the layout, binds the views, sets up the
 * toolbar and fills the text. Login finishes with result code 6004, while continue finishes
 * without setting a result, so the caller gets Android's default cancelled result.
 */
package com.dorvavo.magclonerbase.ui.popups;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;

import javax.inject.Inject;

public class PopupAmazonMigration extends PopupBase {

    /**
     * Instantiate and start this Popup
     * @param fragment The calling fragment
     */
    public static void show(Fragment fragment) {
        // The fragment starts the activity, not its host activity, so the reply for request code
        // 6001 arrives in the fragment's onActivityResult; the caller must check for 6004 to
        // detect a login choice.
        fragment.startActivityForResult(
                new Intent(fragment.getContext(), PopupAmazonMigration.class),
                6001);
    }

    @BindView(R.id.popup_amazon_migration_text)
    TextView mTextView;
    @BindView(R.id.popup_amazon_migration_button_login)
    Button mButtonLogin;

    @Inject
    AccountData mAccountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_amazon_migration);
        // mDeviceInfo is a PopupBase field and must be set by the time super.onCreate returns;
        // large screens get a fixed-size popup window instead of a full-screen one.
        if(mDeviceInfo.isLargeScreen()) {
            setPopupFixedSize();
        }
        // Binding must follow setContentView so the views exist, and must precede any use of
        // mTextView.
        ButterKnife.bind(this);

        setupToolbar();

        // The app name string is passed as the format argument of the blurb.
        mTextView.setText(getString(R.string.amazon_migration_blurb, getString(R.string.app_name)));

        mAccountData.isUserAnon();

    }

    @Override
    protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    @OnClick(R.id.popup_amazon_migration_button_login)
    void onLoginClick() {
        // No Intent data comes with the result; the code 6004 alone tells the caller that login
        // was chosen.
        setResult(6004);
        finish();
    }

    @OnClick(R.id.popup_amazon_migration_button_continue)
    void onContinueClick() {
        finish();
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // The up/home arrow is shown only on small screens, where the popup is not shown as a
        // fixed-size window; the null check covers themes that have no action bar.
        if (!mDeviceInfo.isLargeScreen()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
            }
        }
    }
}
