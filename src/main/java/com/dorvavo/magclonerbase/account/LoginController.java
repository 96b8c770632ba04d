/*
 * Drives sign-in against the app's server for either an Amazon or a Google build and reports the
 * outcome through a LoginListener. startLogin picks the path from AppInfo. Both paths need a
 * stored Amazon or Android id and a network connection before calling loginVolley, whose success
 * stores the user details through AccountData. When no id is stored, the Google path first
 * registers: it asks the listener for an account name, stores it with a suffix, tries to log in
 * and falls back to creating an anonymous account. The listener must be set before any public
 * call, since the flows call it without a null check.
 */
package com.dorvavo.magclonerbase.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class LoginController
{
    @Inject
    AccountData mAccountData;
    @Inject
    AppInfo mAppInfo;
    @Inject
    AppRequests mAppRequests;
    @Inject
    DeviceInfo mDeviceInfo;

    private LoginListener mListener;

    /**
     * Set by setGoogleAccountName; while it is null, registration asks the listener for the name
     * instead of contacting the server.
     */
    private String mGoogleAccountName;

    @Inject
    LoginController() {
    }

    private void checkGoogleAccountExists(final String googleAccountName){
        // The suffixed name is stored as the Android id before the login request is sent.
        final String accountName = googleAccountName + AccountData.ACCOUNT_NAME_END;
        mAccountData.setAndroidId(accountName);
        mAppRequests.login(new Response.Listener<GetLogin>() {
            @Override
            public void onResponse(GetLogin response) {

                if(response != null
                        && response.success
                        && response.value != null){
                    // A successful response that lacks Email or UserId is treated like a failure.
                    // Every failure here, including a network error, falls through to anonymous
                    // registration rather than being reported as an error.
                    if(response.value.Email == null
                            || response.value.UserId == null) {
                        createAnonGoogleAccount();
                    }else {
                        MCLog.v("LoginController", "checkGoogleAccountExists - Login response success");
                        mAccountData.setUserDetails(response);
                        // This path is reached from registration, so the homepage refresh flag is
                        // always true here.
                        mListener.onLoginComplete(true, true);
                    }
                }else{
                    createAnonGoogleAccount();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                createAnonGoogleAccount();
            }
        });
    }
    private void createAnonGoogleAccount(){
        mAppRequests.registerGoogleAnon(new Response.Listener<GetLogin>() {
            @Override
            public void onResponse(GetLogin response) {
                if(response.success){
                    // After registering, a normal login fetches and stores the new account's
                    // details with a homepage refresh.
                    loginVolley(true);
                }else{
                    mListener.onRegisterComplete(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mListener.onRegisterComplete(false);
            }
        });
    }


    private void loginAmazon(final boolean refreshHomepage){
        // With no stored Amazon id there is nothing to log in with, and this is reported as an
        // unsuccessful completion, not as a failure.
        if(mAccountData.getUserDetails().getAmazonId().equals("")){
            mListener.onLoginComplete(false, refreshHomepage);
        }else {
            if (mDeviceInfo.isOnline()) {
                this.loginVolley(refreshHomepage);
            } else {
                mListener.onLoginFail(LOGIN_ERROR.OFFLINE);
            }
        }
    }

    private void loginGoogle(boolean registerIfNeeded, final boolean refreshHomepage){
        UserDetails userDetails = mAccountData.getUserDetails();
        mListener.showLoadingDialog(R.string.login_signing_in);
        try {
            // An empty Android id leads to registration, and the loading dialog stays up.
            // Otherwise the dialog is hidden before the login request.
            if(userDetails.getAndroidId().equals("")){
                registerGoogle(registerIfNeeded);
            }else {
                Dialogs.hideLoadingDialog();
                if (mDeviceInfo.isOnline()){
                    this.loginVolley(refreshHomepage);
                } else {
                    mListener.onLoginFail(LOGIN_ERROR.OFFLINE);
                }
            }
        }catch(Exception e){
            Dialogs.hideLoadingDialog();
        }
    }

    private void loginVolley(final boolean refreshHomepage){
        mAppRequests.login(new Response.Listener<GetLogin>() {
            @Override
            public void onResponse(GetLogin response) {
                // Server problems (no response, success false or no value) and transport errors
                // are reported as different LOGIN_ERROR values.
                if(response == null
                        || !response.success
                        || response.value == null){
                    mListener.onLoginFail(LOGIN_ERROR.SERVER_ERROR);
                    return;
                }

                MCLog.v("LoginController", "loginVolley - Login response success");
                mAccountData.setUserDetails(response);
                mListener.onLoginComplete(true, refreshHomepage);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mListener.onLoginFail(LOGIN_ERROR.NETWORK_ERROR);
            }
        });
    }

    private void registerAmazonUser(){
        mAppRequests.registerAmazonAnon(new Response.Listener<BaseJsonResponse>() {
            @Override
            public void onResponse(BaseJsonResponse response) {
                if(response == null || !response.success){
                    mListener.onRegisterComplete(false);
                    return;
                }

                // Only a fresh registration, with no username stored yet, goes on to log in. An
                // existing user gets no callback after a successful registration.
                if(mAccountData.getUserDetails().getUsername().equals("")){
                    //New registration, login now
                    loginAmazon(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mListener.onRegisterComplete(false);
            }
        });
    }

    private void registerGoogle(final boolean registerIfNeeded){
        // With a known name, the server check runs if a username is already stored or if
        // registration is allowed. When neither holds, nothing happens and no callback is made.
        if(mGoogleAccountName == null){
            mListener.getGoogleAccountName();
        }else if(!mAccountData.getUserDetails().getUsername().equals("")){
            checkGoogleAccountExists(mGoogleAccountName);
        }else if(registerIfNeeded){
            checkGoogleAccountExists(mGoogleAccountName);
        }
    }

    public enum LOGIN_ERROR {
        NETWORK_ERROR, OFFLINE, SERVER_ERROR
    }

    public void registerAmazon(String amazonId){
        //Update AccountData with Amazon credentials
        UserDetails userDetails = mAccountData.getUserDetails();

        // Registration runs only the first time: once an Amazon id is stored, later calls do
        // nothing.
        if(userDetails != null && userDetails.getAmazonId().equals("")) {
            mAccountData.setAmazonId(amazonId);
            registerAmazonUser();
        }
    }

    public void setGoogleAccountName(String accountName){
        mGoogleAccountName = accountName;
    }

    public void setListener(LoginListener listener){
        mListener = listener;
    }

    public void startLogin(boolean registerIfNeeded, boolean refreshHomepage){
        if(mAppInfo.isAmazon()){
            loginAmazon(refreshHomepage);
        }else{
            loginGoogle(registerIfNeeded, refreshHomepage);
        }

    }

    public interface LoginListener{
        void getGoogleAccountName();
        void onLoginComplete(boolean success, boolean refreshHomepage);
        void onLoginFail(LOGIN_ERROR reason);
        void onRegisterComplete(boolean b);
        void showLoadingDialog(int title);
    }
}
