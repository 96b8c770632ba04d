/*
 * Home screen for single-title builds, filling HomeBaseActivity's hooks with one magazine. The
 * home page is the title page of appInfo's standalone magazine, the library is a
 * BrandedLibraryContainerFragment, and purchases go to the Amazon or Google purchasing object
 * depending on appInfo.isAmazon(). onInject builds an activity subcomponent from the application's
 * component and injects this activity, which fills the four fields below. List clicks from the
 * client login and restore purchase dialogs are handled here, and all other clicks go to the base
 * class.
 */
package com.dorvavo.magclonerbase.ui.activities.home.branded;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.fragments.library.branded.BrandedLibraryContainerFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;
import com.dorvavo.magclonerreader.utils.AppInfo;

import javax.inject.Inject;

/**
 * Main screen of the branded (single title) apps: the title page, the library and the settings
 */
public class HomeBrandedActivity extends HomeBaseActivity {

    @Inject PurchaseGoogle purchasingGoogle;
    @Inject AmazonPurchasing purchasingAmazon;
    @Inject MCHelp mHelp;
    @Inject AppInfo appInfo;

    /**
     * The cast requires the running Application to be a BaseApplication; any other application
     * class makes it throw a ClassCastException.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected int getNavigationMenu() {
        return R.menu.home_navigation;
    }

    @Override
    public void sendPurchaseIntentToFragment(int requestCode, int resultCode, @Nullable Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The purchase result goes to whichever fragment is in content_frame. With no fragment
        // there, the result is dropped.
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onListItemClick(int requestCode, int id) {
        // These are the three login choices: client login opens print subscription activation for
        // the standalone magazine, PM login opens the Pocketmags login, and any other id restores
        // purchases.
        if (requestCode == 20000) { // ClientLoginDialog
            if (id == ClientLoginDialog.LOGIN_CLIENT) showPrintSubActivation(appInfo.getStandaloneMagazine());
            else if (id == ClientLoginDialog.LOGIN_PM) LoginTools.showLoginPm(this);
            else restorePurchases();
        } else if (id == RestorePurchaseDialog.PRINT_SUB) {
            // For any other request code only the item id is checked, so a dialog whose item id
            // equals PRINT_SUB or HELP is handled by these two branches.
            showPrintSubActivation(appInfo.getStandaloneMagazine());
        } else if (id == RestorePurchaseDialog.HELP) {
            mHelp.sendHelpEmail(this);
        } else {
            super.onListItemClick(requestCode, id);
        }
    }

    @Override
    public Fragment getLibraryFragment() {
        return new BrandedLibraryContainerFragment();
    }

    @Override
    public void loadFragmentHomePage(boolean checkUserExists, boolean delay) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_HOME);
        // An existing home page is kept unless checkUserExists forces a fresh title page. The
        // delay flag is not used here.
        if (fragment == null || checkUserExists) {
            replaceFragment(false, TitlePageFragment.Companion.newInstance(appInfo.getStandaloneMagazine()), TAG_HOME, true);
        }
    }

    @Override
    protected PurchasingBase getPurchasingBase() {
        return appInfo.isAmazon() ? purchasingAmazon : purchasingGoogle;
    }

    @Override
    public void loadPlus() {
        // Reuses the home page logic without forcing a rebuild, so if a home page already exists
        // nothing is replaced.
        loadFragmentHomePage(false, false);
    }
}
