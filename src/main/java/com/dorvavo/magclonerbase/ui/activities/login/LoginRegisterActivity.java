/*
 * Popup screen where the user types an email and then, when the presenter asks for it, a password,
 * to log in or create an account. The activity only passes input along: each email edit and button
 * press goes to LoginRegisterPresenter, which decides what to show and calls back through the View
 * methods. It fills in the email from the device's first Google account, attaches itself to the
 * presenter, starts it, and on success returns result 3008 to a caller that opened it with request
 * code 1001.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

public class LoginRegisterActivity extends PopupBase implements LoginRegisterPresenter.View {

    @Inject LoginRegisterPresenter mLoginRegisterPresenter;
    @Inject AccountManager mAccountManager;

    private EditText mEditTextEmail;
    private EditText mEditTextPassword;
    private View mPasswordLayout;
    private Button mButton;
    private ProgressBar mProgress;

    public static void show(Fragment fragment) {
        // Both show overloads use request code 1001, so the caller checks for that code in
        // onActivityResult whichever overload opened the popup.
        Intent intent = new Intent(fragment.getContext(), LoginRegisterActivity.class);
        fragment.startActivityForResult(intent, 1001);
    }

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, LoginRegisterActivity.class);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_register);

        setPopupWrapHeight();

        mEditTextEmail = findViewById(R.id.login_register_email);
        mEditTextPassword = findViewById(R.id.login_register_password);
        mPasswordLayout = findViewById(R.id.login_register_password_layout);
        mButton = findViewById(R.id.login_register_button);
        mProgress = findViewById(R.id.login_register_progress);

        initUi();
        setupToolbar();
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(R.string.login);

        // getAccountsByType returns an empty array when no Google account is visible, and then the
        // email field stays blank.
        Account[] accounts = mAccountManager.getAccountsByType("com.google");
        if (accounts.length > 0) {
            // The text is set before the watcher is added, so filling it in does not call
            // onEmailChanged.
            mEditTextEmail.setText(accounts[0].name);
        }

        mEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, even one that puts back the same text, sends the presenter back to the
                // email step if it had moved past it.
                mLoginRegisterPresenter.onEmailChanged();
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is passed on; the presenter trims the email but sends the password
                // exactly as typed.
                mLoginRegisterPresenter.onNextPressed(mEditTextEmail.getText().toString(), mEditTextPassword.getText().toString());
            }
        });

        // false is passed as checkVoucherEmail, and true as support, which sends an unknown email
        // to the register step instead of showing an error.
        mLoginRegisterPresenter.init(this, false, true);
        // start must come after init because it talks to the attached view. If the user is already
        // logged in, it ends this activity straight away through onRegisterLoginComplete.
        mLoginRegisterPresenter.start();
    }

    @Override
    protected void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter as the activity is destroyed.
        mLoginRegisterPresenter.detachView();
    }

    @Override
    public void setPasswordLayoutVisibility(boolean visible) {
        mPasswordLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setButtonText(@StringRes int text) {
        mButton.setText(text);
    }

    @Override
    public void showLoadingScreen() {
        mProgress.setVisibility(View.VISIBLE);
        // The button is the only trigger for onNextPressed, so disabling it while a request runs
        // stops repeated taps from sending a second request.
        mButton.setEnabled(false);
    }

    @Override
    public void hideLoadingScreen() {
        mProgress.setVisibility(View.GONE);
        // The button is enabled again after every reply or error, so the user can retry from the
        // same step.
        mButton.setEnabled(true);
    }

    @Override
    public void onRegisterLoginComplete() {
        // 3008 is the result the opener receives before the popup closes.
        setResult(3008);
        finish();
    }
}
