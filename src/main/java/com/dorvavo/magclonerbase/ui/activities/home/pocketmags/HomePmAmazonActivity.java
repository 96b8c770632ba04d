/*
 * Amazon Appstore variant of the Pocketmags home screen. onInject injects this subclass so that
 * its own fields are filled, and getPurchasingBase returns the injected AmazonPurchasing instead
 * of the null that HomePmBaseActivity returns.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;

import javax.inject.Inject;

/**
 * Pocketmags store app for the Amazon Appstore
 */
public class HomePmAmazonActivity extends HomePmBaseActivity {

    @Inject PurchaseClickObserver mPurchaseClickObserver;
    @Inject AmazonPurchasing mAmazonPurchasing;

    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected PurchasingBase getPurchasingBase() {
        return mAmazonPurchasing;
    }
}
