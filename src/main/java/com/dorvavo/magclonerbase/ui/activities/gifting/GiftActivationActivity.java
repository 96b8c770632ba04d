/*
 * Redeems a gift or voucher code after the user logs in or registers, with the steps driven by its
 * presenter. The screen forwards email edits, the account button, the code field's keyboard action
 * and the code button to the presenter. The presenter calls back to switch layouts, change labels,
 * show progress and report success. Success sets result 3003 and closes the screen, which the
 * launching fragment receives.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

/**
 * Redeems a gift or voucher code, logging the user in or creating an account first
 */
public class GiftActivationActivity extends BaseActivity implements GiftActivationRegisterPresenter.View {

    /**
     * These fields are package-private so the members injector in the same package can assign
     * them.
     */
    @Inject GiftActivationRegisterPresenter mGiftActivationPresenter;
    @Inject AccountManager mAccountManager;

    private TextView mTextViewTitle;
    private View mAccountLayout;
    private EditText mEditTextEmail;
    private View mPasswordLayout;
    private EditText mEditTextPassword;
    private Button mButtonAccount;
    private View mCodeLayout;
    private EditText mEditTextCode;
    private ProgressBar mProgress;

    /**
     * A null fragment does nothing. Otherwise the screen starts with request code 1001, so the
     * result returns to that fragment.
     */
    public static void show(@Nullable Fragment fragment) {
        if (fragment == null) return;
        Intent intent = new Intent(fragment.getContext(), GiftActivationActivity.class);
        fragment.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_activation);
        ButterKnife.bind(this);

        mTextViewTitle = findViewById(R.id.gift_activation_title);
        mAccountLayout = findViewById(R.id.gift_activation_account_layout);
        mEditTextEmail = findViewById(R.id.gift_activation_email);
        mPasswordLayout = findViewById(R.id.gift_activation_password_layout);
        mEditTextPassword = findViewById(R.id.gift_activation_password);
        mButtonAccount = findViewById(R.id.gift_activation_button_account);
        mCodeLayout = findViewById(R.id.gift_activation_code_layout);
        mEditTextCode = findViewById(R.id.gift_activation_code);
        mProgress = findViewById(R.id.gift_activation_progress);

        // The action bar may be absent, so the title and up button are set only when it exists.
        initUi();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.restore_pm_gift_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Pre-fills the email with the first account of the standard Google account type, if the
        // device has one. With no accounts, the field stays empty.
        Account[] accounts = mAccountManager.getAccountsByType("com.google");
        if (accounts.length > 0) {
            mEditTextEmail.setText(accounts[0].name);
        }

        mEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, including the pre-fill above. The presenter receives only the
            // notification and no text.
            @Override
            public void afterTextChanged(Editable s) {
                mGiftActivationPresenter.onEmailChanged();
            }
        });

        // Email and password are read at the moment of the click, not cached.
        mButtonAccount.setOnClickListener(v -> mGiftActivationPresenter.onNextPressed(
                mEditTextEmail.getText().toString(), mEditTextPassword.getText().toString()));

        // Returns the presenter's answer, which tells the system whether the keyboard action was
        // handled.
        mEditTextCode.setOnEditorActionListener((v, actionId, event) ->
                mGiftActivationPresenter.onCodeNextPressed(actionId, event, mEditTextCode.getText().toString()));

        findViewById(R.id.gift_activation_button_code).setOnClickListener(v ->
                mGiftActivationPresenter.activateCode(mEditTextCode.getText().toString()));

        // The presenter is initialised with this view before `start`, so the first callbacks have
        // a view to update.
        mGiftActivationPresenter.init(this, true);
        mGiftActivationPresenter.start();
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
        mGiftActivationPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow simply closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setAccountLayoutVisibility(boolean visible) {
        // Each visibility setter maps false to GONE, so hidden sections take no layout space.
        mAccountLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCodeLayoutVisibility(boolean visible) {
        mCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSuccessDialog() {
        // The result is set only when the user dismisses the success dialog, just before
        // finishing.
        showDialog(R.string.store_purchase_successful, R.string.gift_activation_success, (dialog, which) -> {
            dialog.dismiss();
            setResult(3003);
            finish();
        });
    }

    @Override
    public void setGiftTitleText(int textId) {
        mTextViewTitle.setText(textId);
    }

    @Override
    public void setPasswordLayoutVisibility(boolean visible) {
        mPasswordLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setButtonText(@StringRes int text) {
        mButtonAccount.setText(text);
    }

    @Override
    public void showLoadingScreen() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingScreen() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onRegisterLoginComplete() {
        // Once login or registration completes, focus moves to the code field for the next step.
        mEditTextCode.requestFocus();
    }
}
