/*
 * An abstract home screen that hosts home, library and settings fragments in one content frame and
 * switches between them from a bottom navigation bar whose menu subclasses supply. onCreate binds
 * views, builds the UI, then attaches and starts the presenter, and either restores the logged-in
 * flag or passes the push notification platform id to the presenter. Lifecycle events and activity
 * results go to the presenter, which also holds the download service tool and login controller
 * handed out here. Fragment swaps go through loadFragment and replaceFragment, which record
 * whether the homepage is showing so a back press can close the activity. Choices in the restore
 * dialog lead to purchase restore, login or gift code activation.
 */
package com.dorvavo.magclonerbase.ui.activities.home.base;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.permissions.Permissions;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasingService;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasingServiceImpl;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.dialogs.BaseListDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderEventListener;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderListener;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.McColourUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply the navigation menu, library fragment, homepage loading, purchasing backend
 * and routing of purchase results; this class wires them into the lifecycle and navigation.
 */
public abstract class HomeBaseActivity extends BaseActivity implements
    GetDownloadServiceTool,
    BaseListDialog.ListDialogListener,
    ReaderListener,
    HomeBasePresenter.View,
    FragmentManager.OnBackStackChangedListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Tags given to the fragment manager so loadFragment can find an existing fragment by tag
     * instead of creating a new one.
     */
    protected static final String TAG_HOME = "HOME";
    public static final String TAG_LIBRARY = "LIBRARY";
    protected static final String TAG_LIBRARY_ISSUES = "LIBRARYISSUES";
    protected static final String TAG_SETTINGS = "SETTINGS";

    /**
     * Results for activities started with these codes reach the presenter first through
     * onActivityResult.
     */
    public static final int REQUEST_CODE_REGISTER_ISSUES = 101;
    protected static final int ACTIVITY_RESULT_ACCOUNT = 100;

    @Inject StorageLocation mStorageLocation;
    @Inject protected AccountData mAccountData;

    @Inject PurchaseClickObserver mPurchaseClickObserver;

    @Inject HomeBasePresenter homeBasePresenter;

    /**
     * Built here, not injected; setAmazonPurchaseListener registers the purchase observer on it.
     */
    AmazonPurchasingService amazonPurchasingService = new AmazonPurchasingServiceImpl();

    protected MenuItem mMenuLogin;
    @Inject LoginTools loginTools;
    /**
     * Bundle key for the presenter's logged-in flag, written in onSaveInstanceState and read back
     * in onCreate so the flag survives recreation.
     */
    private static final String KEY_LOGGED_IN = "loggedin";

    /**
     * Obtained lazily from the subclass's getPurchasingBase, either at the end of onCreate or on
     * the first restorePurchases call.
     */
    private PurchasingBase mPurchasingBase;

    private ReaderEventListener mReaderEventListener;

    /**
     * True only while the last successful replaceFragment call passed homepage as true;
     * onBackPressed then finishes the activity instead of popping the back stack.
     */
    private boolean mHomepageShown;

    @BindView(R.id.bottom_navigation)
    protected BottomNavigationView bottomNavigationView;


    @Override public void onInject() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        baseApplication.getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Clearing first stops items from piling up if initUi runs again, because inflateMenu adds
        // to whatever the menu already holds.
        bottomNavigationView.getMenu().clear();
        //Have children classes inflate their own menus
        bottomNavigationView.inflateMenu(getNavigationMenu());
    }

    @MenuRes protected abstract int getNavigationMenu();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up bottom_navigation; initUi
        // then uses that bound view.
        setContentView(R.layout.activity_main_homepage);
        ButterKnife.bind(this);

        initUi();

        homeBasePresenter.attachView(this);
        homeBasePresenter.start();

        // On recreation only the saved logged-in flag is restored; on a fresh start the platform
        // id extra is read, defaulting to 0 when the intent or extra is absent, and the presenter
        // treats it as a new instance.
        if (savedInstanceState != null) {
            homeBasePresenter.setHasLoggedIn(savedInstanceState.getBoolean(KEY_LOGGED_IN, false));
        } else {

            int platformId = 0;
            if (getIntent() != null) {
                platformId = getIntent().getIntExtra("PushNotificationPlatformId", 0);
            }

            homeBasePresenter.onNewInstance(platformId);
        }

        // Created after the presenter starts; onDestroy calls onDestroy on it, so it must be set
        // by the end of onCreate.
        mReaderEventListener = new ReaderEventListener(this, this);

        Permissions.checkStartupPermissions(this);

        // Keeps the toolbar up arrow in step with the back stack depth; the call below sets it for
        // the stack as it is now.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        shouldDisplayHomeUp();

        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        if (mPurchasingBase == null) mPurchasingBase = getPurchasingBase();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        homeBasePresenter.onDestroy();
        mReaderEventListener.onDestroy(this);
    }

    @Override protected void onPause() {
        super.onPause();
        homeBasePresenter.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        homeBasePresenter.onResume();
    }

    @Override protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        bundle.putBoolean(KEY_LOGGED_IN, homeBasePresenter.getHasLoggedIn());
    }

    /**
     * Check if sub activities have a fragment that will handle their results from activity back operations
     */
    @Override public abstract void sendPurchaseIntentToFragment(int requestCode, int resultCode, @Nullable final Intent data);

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // The presenter gets first chance at every result; only when it returns false does the
        // result reach the superclass and its fragments.
        if (!homeBasePresenter.checkActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onPageTurn(int previousPageNo, int currentPageNo, Issue currentIssue, boolean isBackToBack) {
    }

    @Override public void onBackPressed() {
        try {
            // With the homepage showing, back closes the activity; otherwise the default handling
            // pops the fragment stack. An IllegalStateException from either is printed and the
            // press is dropped instead of crashing.
            if (mHomepageShown) finish();else {
                super.onBackPressed();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackStackChanged() {
        shouldDisplayHomeUp();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each tab first empties the whole back stack, since a null name with
        // POP_BACK_STACK_INCLUSIVE pops every entry, and then loads its root fragment without
        // adding to the stack. Unknown ids change nothing but still return true, so the tapped
        // item is still shown as selected.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            loadFragmentHomePage(false, false);
        } else if (itemId == R.id.nav_library) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            loadFragment(TAG_LIBRARY, false);
        } else if (itemId == R.id.nav_settings) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            loadFragment(TAG_SETTINGS, false);
        }
        return true;
    }

    @Override
    public void onListItemClick(int requestCode, int id) {
        // Only clicks from the restore dialog are handled here; other request codes return at
        // once, and ids matching none of the three cases fall through the switch with no effect.
        if (requestCode != Consts.DIALOG_REQUEST_RESTORE) return; // RestorePurchaseDialog; the homes add help and their own dialogs
        switch (id) {
            case RestorePurchaseDialog.RESTORE_PURCHASES: restorePurchases(); break;
            case RestorePurchaseDialog.LOGIN: showLogin(); break;
            case RestorePurchaseDialog.GIFT_CODE: showVoucher(); break;
        }
    }

    public void showRestore() {
        // The presenter's print subscriptions are handed to the dialog when it is created.
        RestorePurchaseDialog.newInstance(homeBasePresenter.getPrintSubs()).show(getSupportFragmentManager(), "restoredialog");
    }

    public void showVoucher() {
        // Gift activation is started against whichever fragment is in content_frame at the moment.
        GiftActivationActivity.show(getCurrentFragment());
    }

    /**
     * A colour of 0 returns without changing anything. The colour is animated only when animate is
     * true and the toolbar background is already a ColorDrawable, for example from its current
     * 0xFF2196F3 to the new colour; any other background is replaced at once.
     */
    public void setToolbar(@ColorInt int primaryColor, boolean animate) {

        //Don't set the toolbar if we don't have a value
        if (primaryColor == 0) return;

        if (mToolbar.getBackground() instanceof ColorDrawable && animate) {

            ColorDrawable background = (ColorDrawable) mToolbar.getBackground();
            McColourUtils.animateViewColour(mToolbar, background.getColor(), primaryColor);
        } else {
            mToolbar.setBackgroundColor(primaryColor);
        }
    }

    public void showPrintSubActivation(Magazine mMagazine) {
        // The user guid from the account data goes with the magazine to the print subscription
        // page.
        WebViewActivity.showPrintSubscription(this,
            getCurrentFragment(),
            mMagazine,
            1003,
            mAccountData.getUserDetails().getUserGuid());
    }

    private Fragment getCurrentFragment(){
        // Returns whatever fragment currently sits in content_frame, or null when the frame is
        // empty.
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public void showHome() {
        bottomNavigationView.setSelectedItemId(R.id.nav_home);

    }

    @Override public DownloadServiceTool getDownloadServiceTool() {
        return homeBasePresenter.downloadServiceTool;
    }

    /**
     * When the service calls back saying we have updated percentage for item from the downloadQueue, tell the fragment
     * so it can update the UI is needed
     */
    @NotNull @Override public LibraryDownloadUpdate getLibraryDownloadUpdate() {
        // Each status is forwarded to the fragment in content_frame. A fragment that does not
        // implement OnUpdateDownloadStatus makes the cast fail and is rethrown as a
        // ClassCastException; an empty frame casts to null and the update is skipped.
        return status -> {

            OnUpdateDownloadStatus fragmentUpdateDownloadStatus;

            try {
                fragmentUpdateDownloadStatus = (OnUpdateDownloadStatus)getCurrentFragment();

            } catch (ClassCastException e) {
                throw new ClassCastException("Fragment must implement OnHeadlineSelectedListener");
            }

            if (fragmentUpdateDownloadStatus != null) fragmentUpdateDownloadStatus.updateDownloadStatus(status);
        };
    }

    public LoginController getLoginController(){
        return homeBasePresenter.loginController;
    }

    // <editor-fold desc="Fragments">
    public void shouldDisplayHomeUp() {
        // Count 0 hides the up arrow and a count of 1 or more shows it; nothing happens without an
        // action bar.
        boolean canBack = getSupportFragmentManager().getBackStackEntryCount() > 0;
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(canBack);
    }

    @Override public boolean onSupportNavigateUp() {
        //This method is called when the up button is pressed. Just pop the back stack.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void reloadApp() {
        // Every fragment is removed in its own transaction with commitAllowingStateLoss, so a
        // failure on one is printed and the rest are still removed, even after state was saved.
        // The homepage is then loaded with the user check on.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                try {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        loadFragmentHomePage(true, false);
    }

    /**
     * Provides the library fragment that is shown as the main fragment
     * once the back stack is cleared
     */
    public abstract Fragment getLibraryFragment();

    @Override public void loadFragmentHomePage(boolean checkUserExists){
        // Shorthand for loading the homepage with no delay.
        loadFragmentHomePage(checkUserExists, false);
    }
    @Override public abstract void loadFragmentHomePage(boolean checkUserExists, boolean delay);

    public void loadFragment(String tag, boolean checkUserExists) {
        // An existing fragment with this tag is reused. Otherwise only the library and settings
        // tags build a new one, and both clear the back stack first; any other tag leaves fragment
        // null and nothing is shown. checkUserExists is passed on as replaceFragment's
        // checkLoggedIn, so it decides whether the swap joins the back stack.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (fragment == null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            switch (tag) {
                case TAG_LIBRARY:
                    fragment = getLibraryFragment();
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    break;
                case TAG_SETTINGS:
                    // The settings screen follows the store: Amazon builds get
                    // AmazonSettingsFragment, all others GoogleSettingsFragment.
                    if (mAppInfo.isAmazon()){
                        fragment = new AmazonSettingsFragment();
                    }else{
                        fragment = new GoogleSettingsFragment();
                    }

                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    break;
            }
        }

        if (fragment != null && !fragment.isAdded()) {
            replaceFragment(checkUserExists, fragment, tag);
        }
    }

    /**
     * Replaces the content fragment, adding the transaction to the back stack if requested
     */
    public void replaceFragment(boolean checkLoggedIn, Fragment fragment, String tag) {
        replaceFragment(checkLoggedIn, fragment, tag, false);
    }
    public void replaceFragment(boolean checkLoggedIn, Fragment fragment, String tag, boolean homepage) {
        // A fragment that is already added is skipped, so repeated taps do not re-add it.
        if (fragment.isAdded()) return;

        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, tag);
            // The flag only controls the back stack: true lets back return to the previous
            // fragment, false makes the replacement unreachable by back.
            if (checkLoggedIn) {
                transaction.addToBackStack(null);
            }
            transaction.commitAllowingStateLoss();
            // Set only after the commit; if building or committing the transaction throws
            // IllegalStateException, the flag keeps its earlier value.
            mHomepageShown = homepage;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    protected abstract PurchasingBase getPurchasingBase();
    public void restorePurchases() {
        // When offline, a toast is shown and the method returns before any purchasing backend is
        // created or used.
        if (!mDeviceInfo.isOnline()) {
            Dialogs.showToastNoInternet(this);
            return;
        }
        if (mPurchasingBase == null) mPurchasingBase = getPurchasingBase();
        mPurchasingBase.restorePurchases();
    }

    public void setToolbar(@ColorInt int primaryColor, boolean animate, String img){
        // A colour of 0 skips the colour change, but the image is still set.
        setToolbar(primaryColor, animate);
        setToolbarImage(img);
    }

    @Override
    public void setAmazonPurchaseListener(@NotNull PurchaseClickObserver.AmazonRegisterListener purchaseRequestListener) {
        // The observer is pointed at this activity and the given Amazon listener before being
        // registered with the Amazon service using the application context.
        mPurchaseClickObserver.setListeners(this, null, purchaseRequestListener);

        MCLog.v("HomeBaseActivity", "Register Listener");
        amazonPurchasingService.registerListener(this.getApplicationContext(), mPurchaseClickObserver);
    }

    public void showLogin() {
        // The login screen is shown only for anonymous users; for a logged-in user an error is
        // logged and nothing is shown.
        if (mAccountData.isUserAnon()){
            loginTools.showLogin(this, homeBasePresenter.getPrintSubs());
        } else {
            MCLog.e("HomeBaseActivity", "User is already logged in");
        }
    }

    @Override
    public void showRegisterFreeIssue() {

        ActivityPmRegisterIssueSelect.show(this);

    }

    // </editor-fold>
}
