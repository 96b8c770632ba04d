/*
 * Runs the email login flow as a small state machine with three steps: EMAIL, LOGIN and REGISTER.
 * start returns to EMAIL unless the account is already non-anonymous, in which case it reports
 * completion at once. onNextPressed acts on the current state. The email step asks the server
 * whether the address is known and moves to LOGIN, moves to REGISTER when support is enabled, or
 * otherwise shows an error. The later steps send the password, and a successful reply that carries
 * a value stores the user details and reports completion. init must run before start because each
 * step talks to the attached view.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

/**
 * Logs the user in with their email address, or creates an account for it.
 * The email is checked first, then the login or the register controls are shown.
 */
public class LoginRegisterPresenter extends BasePresenter<LoginRegisterPresenter.View> {

    @Inject protected AppRequests mAppRequests;
    @Inject protected AccountData mAccountData;
    @Inject protected AppInfo mAppInfo;
    @Inject protected FileTools fileTools;
    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected AnalyticsSuite mAnalyticsSuite;
    @Inject protected Resources mResources;
    @Inject protected StringUtils stringUtils;
    @Inject protected UserService userService;

    private enum STATE {
        EMAIL, LOGIN, REGISTER
    }

    /**
     * Starts at EMAIL; only start, showLoginControls and showRegisterControls change it.
     */
    private STATE mState = STATE.EMAIL;
    /**
     * Passed on to registerLoginComplete after a successful login or register; completion reached
     * through start passes false instead.
     */
    private boolean mCheckVoucherEmail;
    /**
     * When true, an email the server does not know leads to the register step; when false, it only
     * shows an error.
     */
    private boolean mSupport;

    @Inject
    public LoginRegisterPresenter() {
    }

    public void init(@NonNull View view, boolean checkVoucherEmail, boolean support) {
        attachView(view);
        mCheckVoucherEmail = checkVoucherEmail;
        mSupport = support;
    }

    @Override
    public void start() {
        // A user who is already logged in skips the form, and the view is told to finish straight
        // away.
        if (!mAccountData.isUserAnon()) {
            registerLoginComplete(false);
            return;
        }
        mState = STATE.EMAIL;
        getMView().setPasswordLayoutVisibility(false);
        getMView().setButtonText(R.string.login_next);
    }

    /**
     * The user changed the email address, so it has to be checked again
     */
    public void onEmailChanged() {
        // Only an edit made after the email step resets the flow. For example, in LOGIN an edit
        // hides the password and restores the "next" text, so the changed address is checked again
        // before any password is sent.
        if (mState != STATE.EMAIL) {
            start();
        }
    }

    public void onNextPressed(String email, String password) {
        // The connection is checked before anything else, so an offline press leaves the state as
        // it is and sends nothing.
        if (!mDeviceInfo.isOnline()) {
            getMView().showDialog(R.string.dialog_error, R.string.dialog_no_internet);
            return;
        }
        switch (mState) {
            case EMAIL:
                checkEmail(email.trim());
                break;
            case LOGIN:
                login(email.trim(), password);
                break;
            case REGISTER:
                register(email.trim(), password);
                break;
        }
    }

    protected void showLoginControls() {
        mState = STATE.LOGIN;
        getMView().setPasswordLayoutVisibility(true);
        getMView().setButtonText(R.string.login);
    }

    protected void showRegisterControls() {
        mState = STATE.REGISTER;
        getMView().setPasswordLayoutVisibility(true);
        getMView().setButtonText(R.string.login_create_account);
    }

    /**
     * Being protected, this can be overridden by a subclass; here it only tells the view that the
     * flow is complete.
     */
    protected void registerLoginComplete(boolean emailHitsCode) {
        getMView().onRegisterLoginComplete();
    }

    private void checkEmail(String email) {
        // An invalid address never reaches the server and leaves the state at EMAIL.
        if (!stringUtils.isEmailValid(email)) {
            getMView().showDialog(R.string.error, R.string.login_error_email);
            return;
        }
        getMView().showLoadingScreen();
        mAppRequests.checkEmail(email, new Response.Listener<BaseJsonResponse>() {
            @Override
            public void onResponse(BaseJsonResponse response) {
                getMView().hideLoadingScreen();
                // A null response counts as an unknown email, not as a server error.
                if (response != null && response.success) {
                    showLoginControls();
                } else if (mSupport) {
                    showRegisterControls();
                } else {
                    getMView().showDialog(R.string.error, R.string.login_error_no_account);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors keep the state at EMAIL, so the next press sends the check again.
                onServerError();
            }
        });
    }

    private void login(String email, String password) {
        // Only an empty password is rejected here; one made only of spaces is sent, because the
        // password is never trimmed.
        if (password.isEmpty()) {
            getMView().showDialog(R.string.error, R.string.login_error_password);
            return;
        }
        getMView().showLoadingScreen();
        mAppRequests.loginEmail(email, password, getLoginListener(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onServerError();
            }
        });
    }

    private void register(String email, String password) {
        if (password.isEmpty()) {
            getMView().showDialog(R.string.error, R.string.login_error_password);
            return;
        }
        getMView().showLoadingScreen();
        mAppRequests.registerEmail(email, password, getLoginListener(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onServerError();
            }
        });
    }

    /**
     * Shared by login and register, so both handle the reply the same way.
     */
    private Response.Listener<GetLogin> getLoginListener() {
        return new Response.Listener<GetLogin>() {
            @Override
            public void onResponse(GetLogin response) {
                getMView().hideLoadingScreen();
                // All three conditions are needed. For example, success true with a null value
                // falls through to the message branch, or to the generic error if no message came
                // back.
                if (response != null && response.success && response.value != null) {
                    mAccountData.setUserDetails(response);
                    registerLoginComplete(mCheckVoucherEmail);
                } else if (response != null && response.message != null) {
                    // The server's own message text is shown unchanged.
                    getMView().showDialog(R.string.error, response.message);
                } else {
                    getMView().showDialog(R.string.error, R.string.dialog_error_no_server);
                }
            }
        };
    }

    /**
     * Shared by all three requests. Hiding the loading state lets the user retry from the same
     * step, because the state is not changed here.
     */
    private void onServerError() {
        getMView().hideLoadingScreen();
        getMView().showDialog(R.string.error, R.string.dialog_error_no_server);
    }

    /**
     * The presenter also calls showDialog with both string-resource and String messages; those
     * methods come through BaseView.
     */
    public interface View extends BaseView {

        void setPasswordLayoutVisibility(boolean visible);

        void setButtonText(@StringRes int text);

        void showLoadingScreen();

        void hideLoadingScreen();

        void onRegisterLoginComplete();
    }
}
