/*
 * Home screen of the Pocketmags store. It adds Pocketmags Plus and search tabs to
 * HomeBaseActivity's bottom navigation, opens store screens such as categories, title pages, title
 * lists and subscriptions, and acts as the view for HomePmBasePresenter. The presenter is attached
 * and started in onCreate, told about pauses and logins, and detached in onDestroy. After a login,
 * loadFragmentHomePage opens any store link the activity was started with, mapping it to a tab, a
 * screen or a presenter lookup. Purchasing is left to subclasses, since getPurchasingBase returns
 * null here.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.indexing.DeepLinking;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;
import com.dorvavo.magclonerbase.ui.fragments.library.pocketmags.PmLibraryContainerFragment;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.pmsearch.ui.search.SearchFragment;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.main.PmPlusCallback;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment;
import com.dorvavo.pocketmagsplus.ui.container.PlusContainerFragment;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import io.swagger.client.models.CategoryAppData;
import io.swagger.client.models.SubCategoryAppData;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Main screen of the Pocketmags store app: the store, the library, Pocketmags Plus and the settings
 */
public class HomePmBaseActivity extends HomeBaseActivity implements PmPlusCallback, HomePmBasePresenter.View {

    /**
     * Fragment tags passed to replaceFragment. TAG_PLUS and TAG_MY_POCKETMAGS are also the keys
     * that loadFragment switches on; any other key falls through to the base class.
     */
    private static final String TAG_PLUS = "PLUS";
    private static final String TAG_SEARCH = "SEARCH";
    private static final String TAG_MY_POCKETMAGS = "MY_POCKETMAGS";
    private static final String TAG_CATEGORY = "CATEGORY";
    private static final String TAG_SUBCATEGORY = "SUBCATEGORY";
    private static final String TAG_TITLE_PAGE = "TITLEPAGE";
    private static final String TAG_TITLE_INFO = "TITLEINFO";
    private static final String TAG_TITLE_LIST = "TITLELIST";
    private static final String TAG_MY_SUBSCRIPTIONS = "MYSUBSCRIPTIONS";
    private static final String TAG_PLUS_TITLE = "PLUSTITLE";

    @Inject AppRequests mAppRequests;
    @Inject PlusApi plusApi;
    /**
     * Injected through HomePmBaseActivity_MembersInjector when onInject runs. This presenter is
     * separate from the HomeBasePresenter injected into the base class.
     */
    @Inject HomePmBasePresenter presenter;
    @Inject MCHelp mHelp;
    @Inject PushNotification mPushNotification;
    @Inject RemoteConfigImpl remoteConfig;
    @Inject PlusUser plusUser;

    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before start and detached in onDestroy, so the presenter's link to
        // this activity spans the activity's lifetime.
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onListItemClick(int requestCode, int id) {
        // HELP is matched by item id alone, whatever the request code. Every other click goes to
        // the base class.
        if (id == RestorePurchaseDialog.HELP) mHelp.sendHelpEmail(this);
        else super.onListItemClick(requestCode, id);
    }

    @Override
    protected int getNavigationMenu() {
        return R.menu.home_pm_navigation;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_plus) {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack
            // entry, so Back from Plus or search does not return to store screens opened earlier.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            loadFragment(TAG_PLUS, false);
            return true;
        }
        if (item.getItemId() == R.id.nav_search) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            replaceFragment(false, new SearchFragment(), TAG_SEARCH);
            return true;
        }
        return super.onNavigationItemSelected(item);
    }

    @Override
    public void sendPurchaseIntentToFragment(int requestCode, int resultCode, @Nullable Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Fragment getLibraryFragment() {
        return new PmLibraryContainerFragment();
    }

    @Override
    public void loadFragmentHomePage(boolean checkUserExists, boolean delay) {
        // delay is true after a login, so the presenter hears about the login before the home page
        // and any deep link are loaded.
        if (delay) presenter.onLoggedIn();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_HOME);
        if (fragment == null || checkUserExists) {
            // The checkUserExists flag both forces the replacement and is passed on to
            // FragmentPmHome.
            replaceFragment(false, FragmentPmHome.newInstance(checkUserExists), TAG_HOME, true);
        }
        // Once logged in, a store link the app was opened with is shown over the home page
        if (delay && getIntent().getData() != null) {
            openDeepLink(getIntent().getDataString());
            // Clearing the data makes the link open once; a later call with delay true finds no
            // data and skips this step.
            getIntent().setData(null);
        }
    }

    private void openDeepLink(String url) {
        // Location kinds without a case here leave the screen unchanged.
        switch (DeepLinking.getDeepLinkLocation(url)) {
            case MY_LIBRARY:
            case READER:
                // Selecting a tab item runs the navigation listener just as a tap would, so that
                // tab's own fragment loading applies. Library and reader links both land on the
                // library tab.
                bottomNavigationView.setSelectedItemId(R.id.nav_library);
                break;
            case MY_POCKETMAGS:
                loadFragment(TAG_MY_POCKETMAGS, true);
                break;
            case SETTINGS:
                bottomNavigationView.setSelectedItemId(R.id.nav_settings);
                break;
            case LOGIN_REGISTER:
                showLogin();
                break;
            case CODE_ACTIVATION:
                // Runs any fragment transactions still queued, so they complete before the voucher
                // screen appears.
                getSupportFragmentManager().executePendingTransactions();
                showVoucher();
                break;
            case CATEGORY:
                // The category slug or store title name is read from the link, and the lookup is
                // left to the presenter.
                presenter.openCategory(DeepLinking.getCategorySlugLink(url));
                break;
            case STORE_TITLE:
                presenter.openTitle(DeepLinking.getTitleNameForStorePage(url));
                break;
        }
    }

    @Override
    protected PurchasingBase getPurchasingBase() {
        // There is no purchasing object at this level; HomePmAmazonActivity overrides this to
        // return its AmazonPurchasing.
        return null;
    }

    @Override
    public void loadPlus() {
        presenter.onLoggedIn();
        // Selecting nav_plus goes through onNavigationItemSelected, which clears the back stack
        // and calls loadFragment(TAG_PLUS, false).
        bottomNavigationView.setSelectedItemId(R.id.nav_plus);
    }

    @Override
    public void loadFragment(String tag, boolean checkUserExists) {
        // Switches on the tag string. The Plus case reads plusUser.isActive() at call time, so a
        // change in membership shows up the next time the tab loads.
        switch (tag) {
            case TAG_PLUS:
                // Plus members get their Plus library, everyone else the Plus offer
                replaceFragment(checkUserExists, plusUser.isActive() ? new PlusContainerFragment() : new PlusAdvertFragment(), TAG_PLUS);
                break;
            case TAG_MY_POCKETMAGS:
                replaceFragment(checkUserExists, FragmentPmMyPocketmags.newInstance(), TAG_MY_POCKETMAGS);
                break;
            default:
                super.loadFragment(tag, checkUserExists);
                break;
        }
    }

    @Override
    public void loadPmPlusTitle(Magazine magazine, boolean fromPlus) {
        // Trace for a non-member opening a title outside Plus: fromPlus is false and isActive is
        // false, so the call goes to loadPlus. loadPlus selects the Plus tab, and through
        // loadFragment the PlusAdvertFragment is shown instead of the title.
        if (fromPlus || plusUser.isActive()) {
            replaceFragment(true, PlusTitlePageFragment.Companion.newInstance(magazine), TAG_PLUS_TITLE);
        } else {
            loadPlus();
        }
    }

    @Override
    public void loadPmPlus() {
        loadPlus();
    }

    public void loadFragmentCategory(CategoryAppData category) {
        replaceFragment(true, FragmentPmCategory.newInstance(category), TAG_CATEGORY);
    }

    public void loadFragmentSubCategory(SubCategoryAppData subCategory) {
        replaceFragment(true, FragmentPmTitleList.newInstance(FragmentPmTitleList.TYPE_SUBCATEGORY, subCategory), TAG_SUBCATEGORY);
    }

    public void loadFragmentTitleStorePage(Issue issue) {
        // The Issue is wrapped in a Magazine so that both overloads open the same title page.
        loadFragmentTitleStorePage(new Magazine(issue));
    }

    public void loadFragmentTitleStorePage(Magazine magazine) {
        replaceFragment(true, TitlePageFragment.Companion.newInstance(magazine), TAG_TITLE_PAGE);
    }

    public void loadFragmentLibraryIssue(Magazine magazine) {
        replaceFragment(true, LibraryIssuesFragment.Companion.getInstance(magazine), TAG_LIBRARY_ISSUES);
    }

    public void loadFragmentMySubscriptions() {
        replaceFragment(true, FragmentPmMySubscriptions.newInstance(), TAG_MY_SUBSCRIPTIONS);
    }

    public void loadFragmentTitlesList(int type, ArrayList<Magazine> magazines, String title) {
        // Title lists built from magazines and from issues share TAG_TITLE_LIST; type is passed to
        // FragmentPmTitleList unchanged.
        replaceFragment(true, FragmentPmTitleList.newInstanceMagazines(type, magazines, title), TAG_TITLE_LIST);
    }

    public void loadFragmentIssuesList(int type, ArrayList<Issue> issues, String title) {
        replaceFragment(true, FragmentPmTitleList.newInstance(type, issues, title), TAG_TITLE_LIST);
    }

    public void loadFragmentTitleInfo(Magazine magazine, int colour, String logoUrl) {
        replaceFragment(true, PmTitleInfoFragment.newInstance(magazine, colour, logoUrl), TAG_TITLE_INFO);
    }

    public void setBottomNavigationColour(@ColorRes int colour) {
        // ColorStateList uses the first state set that matches. A checked item matches the
        // state_checked entry and gets the given colour; everything else falls to the empty set,
        // which matches any state, and shows gray. Putting the empty set first would make every
        // item gray.
        ColorStateList colours = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{ContextCompat.getColor(this, colour), Color.GRAY});
        // The same list tints icons and labels, so both follow the selected colour.
        bottomNavigationView.setItemIconTintList(colours);
        bottomNavigationView.setItemTextColor(colours);
    }
}
