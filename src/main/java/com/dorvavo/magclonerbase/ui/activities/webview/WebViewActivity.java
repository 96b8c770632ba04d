/*
 * Shows a web page either inside this activity's WebView or in a custom tab. The static show
 * methods choose the route: URLs whose lower-cased text contains "newsstand" start this activity
 * with the URL as an intent extra, and the rest launch a custom tab in the app's toolbar colour.
 * onCreate binds the WebView, routes link clicks through the presenter, attaches itself as the
 * presenter's view and passes on the launching intent. loadUrl is the View callback through which
 * the presenter puts a page into the WebView.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.Locale;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity implements WebViewPresenter.View {

    /**
     * Intent extra keys: the page to open, and a boolean flag set only by showPrintSubscription.
     */
    protected static final String KEY_WEBVIEW_URL = "keyurl";
    protected static final String KEY_PRINT_SUB = "printsub";

    private static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    @Inject
    WebViewPresenter mPresenter;

    @BindView(R.id.webview_wv)
    WebView mWebView;


    /**
     * Same routing as the three-argument overload, with the custom tab's page title hidden.
     */
    public static void show(Activity activity, final String url) {
        show(activity, url, false);
    }

    public static void show(Activity activity, final String url, boolean showTitleInTab) {

        // Own site pages open in the in-app web view, anything else in a custom tab
        if (url.toLowerCase(Locale.ROOT).contains("newsstand")) {
            // Lower-casing with Locale.ROOT makes the match ignore case on any device locale, so
            // an address holding "NewsStand" also lands here; a null url throws before either
            // branch.
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra(KEY_WEBVIEW_URL, url);
            activity.startActivity(intent);
        } else {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(activity.getResources().getColor(R.color.toolbar_color));
            builder.setShowTitle(showTitleInTab);

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        }


    }

    /**
     * Always opens in-app, skipping the newsstand check, and starts for result from the given
     * fragment, so that fragment's onActivityResult receives requestCode when this activity
     * finishes.
     */
    public static void showPrintSubscription(Context context, Fragment fragment, Magazine magazine, int requestCode, String userGuid) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_WEBVIEW_URL, "https://www.newsstand.example/apple/ActivateSubscription.aspx?userguid=" + userGuid + "&titleguid=" + magazine.getTitleGuid());
        intent.putExtra(KEY_PRINT_SUB, true);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void loadUrl(String url) {
        // The presenter picks the URL; this only hands it to the bound WebView.
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's own history first and leaves the activity only when
        // there is no earlier page.
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must come before setWebViewClient below, since mWebView stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        initUi();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true stops the WebView from loading the URL itself, so the presenter's
                // answer decides for each link.
                return mPresenter.shouldOverrideUrlLoading(url);
            }
        });

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The view is attached before the intent is handed over, so the presenter has a view to
        // call back into when it reacts to the intent.
        mPresenter.attachView(this);

        mPresenter.setIntent(getIntent());
    }

    @Override
    protected void onInject() {
        // Builds an activity subcomponent for this activity and injects mPresenter and the
        // base-class fields; the cast requires the Application to be a BaseApplication.
        BaseApplication application = (BaseApplication)getApplication();
        application.getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow closes the activity outright instead of stepping back through
        // the WebView's history.
        if(item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
