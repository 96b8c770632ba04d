/*
 * Google Play version of the Pocketmags home activity. It injects itself through an
 * activity-scoped component built from the application's app component, and returns the injected
 * PurchaseGoogle wherever the base activity asks for its purchasing implementation.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;

import javax.inject.Inject;

/**
 * Pocketmags store app for Google Play
 */
public class HomePmGoogleActivity extends HomePmBaseActivity {

    @Inject PurchaseGoogle purchaseGoogle;

    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected PurchasingBase getPurchasingBase() {
        // purchaseGoogle is set only by onInject, so this returns null if it is called before
        // injection.
        return purchaseGoogle;
    }
}
