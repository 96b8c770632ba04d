/*
 * Drives a web view from intent extras: setIntent reads the URL and a print-subscription flag,
 * then loads the URL. shouldOverrideUrlLoading handles two link cases itself: the
 * activation-complete page (with the flag set) shows a toast and closes the screen, and mailto
 * links open a send-email intent.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import android.content.Intent;
import android.widget.Toast;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;

import java.util.Locale;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<WebViewPresenter.View> {

    @Inject
    WebViewPresenter() {

    }

    interface View extends BaseView {

        void loadUrl(String url);
    }

    /**
     * Set only by setIntent; until then the completion-page check never matches.
     */
    private boolean isPrintSubActivation;

    void setIntent(Intent intent) {

        final String url = intent.getStringExtra(WebViewActivity.KEY_WEBVIEW_URL);
        isPrintSubActivation = intent.getBooleanExtra(WebViewActivity.KEY_PRINT_SUB, false);

        getMView().loadUrl(url);
    }

    boolean shouldOverrideUrlLoading(final String url) {

        // Lower-cases with Locale.ROOT so the page name matches regardless of case or device
        // locale.
        if(isPrintSubActivation && url.toLowerCase(Locale.ROOT).contains("activatesubscriptioncomplete.aspx")) {

            getMView().showToast(R.string.print_sub_activation_complete, Toast.LENGTH_LONG);
            getMView().finishActivity();
            return true;
        }
        if (url.startsWith("mailto:")) {
            String address = url.substring("mailto:".length());
            int queryStart = address.indexOf('?');
            if (queryStart >= 0) {
                address = address.substring(0, queryStart);
            }

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
            getMView().goToIntent(emailIntent);
            return true;
        }
        // Returns false for every other URL, meaning it was not handled here.
        return false;
    }
    @Override
    public void attachView(WebViewPresenter.View view) {
        super.attachView(view);
    }

    @Override
    protected void start() {

    }
}
