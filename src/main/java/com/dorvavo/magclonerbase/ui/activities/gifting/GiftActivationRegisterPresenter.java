/*
 * Drives a gift-code screen in steps on top of the login/register presenter. init stores the view,
 * and start shows the account step. The base class's login or register path then swaps the step
 * title. When account work finishes, the code step appears and a typed code is sent to the server.
 * mGiftView is only set in init, so init must run before start or any other method here that uses
 * it.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import javax.inject.Inject;

public class GiftActivationRegisterPresenter extends LoginRegisterPresenter {

    /**
     * Same object passed to init, held under the wider gift interface; it stays null until init
     * runs.
     */
    private View mGiftView;

    @Inject GiftActivationRegisterPresenter() {}

    // Overridden methods
    @Override
    public void start() {
        // The account step is set up before the base start runs; the title chosen here is replaced
        // by the overrides below whenever login or register controls are shown.
        mGiftView.setCodeLayoutVisibility(false);
        mGiftView.setPasswordLayoutVisibility(false);
        mGiftView.setAccountLayoutVisibility(true);
        mGiftView.setGiftTitleText(R.string.gift_step1);
        super.start();
    }

    @Override
    protected void showLoginControls() {
        super.showLoginControls();
        mGiftView.setGiftTitleText(R.string.gift_step2);
    }

    @Override
    protected void showRegisterControls() {
        super.showRegisterControls();
        mGiftView.setGiftTitleText(R.string.gift_step2_new);
    }

    @Override
    protected void registerLoginComplete(boolean emailHitsCode) {
        showActivateControls(emailHitsCode);
        getMView().onRegisterLoginComplete();
    }

    // Custom methods
    private void showActivateControls(boolean emailHitsCode) {
        mGiftView.setAccountLayoutVisibility(false);
        mGiftView.setCodeLayoutVisibility(true);
        if (emailHitsCode) {
            mGiftView.setGiftTitleText(R.string.gift_step3);
        } else {
            mGiftView.setGiftTitleText(R.string.gift_enter_voucher_code);
        }
    }

    /**
     * Acts only when Enter is released. The null check short-circuits, so a null event returns
     * false without being read. Returning false lets the caller's default key handling run.
     */
    boolean onCodeNextPressed(int actionId, KeyEvent event, String code) {
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_UP) {
            activateCode(code);
            return true;
        }
        return false;
    }

    void activateCode(String code) {
        // The offline check comes first, so no loading screen is shown that no callback would
        // later hide.
        if (!mDeviceInfo.isOnline()) {
            mGiftView.showDialog(R.string.dialog_error, R.string.dialog_no_internet);
            return;
        }
        // Both callbacks hide this loading screen. A response whose success flag is false shows
        // the server's own message. A network or HTTP failure goes to the error listener and shows
        // a fixed no-server message.
        mGiftView.showLoadingScreen();
        mAppRequests.useGiftCode(code, mAppInfo.getStandaloneMagazine(),
                new Response.Listener<BaseJsonResponse>() {
                    @Override public void onResponse(BaseJsonResponse response) {
                        mGiftView.hideLoadingScreen();
                        if (response.success) {
                            mGiftView.showSuccessDialog();
                        } else {
                            mGiftView.showDialog(R.string.error, response.message);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mGiftView.hideLoadingScreen();
                mGiftView.showDialog(R.string.error, R.string.dialog_error_no_server);
            }
        });
    }

    public interface View extends LoginRegisterPresenter.View {
        void setAccountLayoutVisibility(boolean visible);
        void setCodeLayoutVisibility(boolean visible);
        void showSuccessDialog();
        void setGiftTitleText(int textId);
        @Override
        void setPasswordLayoutVisibility(boolean visible);
    }

    /**
     * Shorter form that passes true for support.
     */
    public void init(@NonNull View view, boolean checkVoucherEmail) {
        init(view, checkVoucherEmail, true);
    }

    public void init(@NonNull View view, boolean checkVoucherEmail, boolean support) {
        super.init(view, checkVoucherEmail, support);
        mGiftView = view;
    }
}
