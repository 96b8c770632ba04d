/*
 * Dagger module that wires in-app purchasing. It builds an Amazon-backed purchasing object and a
 * Google Play-backed one, picks one of the two as the general PurchasingBase, and picks the
 * matching title-page purchasing helper. Both choices come from AppInfo.isAmazon(). All four
 * bindings are singletons. The title-page binding takes the Amazon and Google bindings as
 * parameters, while PurchasingBase constructs its own instance instead of reusing them.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.dorvavo.base.api.AppService;
import com.dorvavo.base.api.PurchaseService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasingServiceImpl;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageAmazonPurchasing;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageGooglePurchasing;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PurchasingModule {


    /**
     * Creates a fresh AmazonPurchasingServiceImpl for the instance. As a singleton, one
     * AmazonPurchasing is shared by every injection of this type within the component.
     */
    @Singleton
    @Provides
    AmazonPurchasing provideAmazonPurchasing(
            Application application,
            AppRequests appRequests,
            AppInfo appInfo,
            AnalyticsSuite analyticsSuite,
            Pricing pricing,
            PurchaseService purchaseService
    ) {
        return new AmazonPurchasing(
                application,
                appRequests,
                appInfo,
                analyticsSuite,
                pricing,
                new AmazonPurchasingServiceImpl(),
                purchaseService
        );
    }

    @Singleton
    @Provides
    PurchaseGoogle providePurchaseGoogle(
            Application application,
            AppRequests appRequests,
            AnalyticsSuite analyticsSuite,
            Pricing pricing,
            PurchaseService purchaseService,
            AccountData accountData,
            AppInfo appInfo,
            PlusApi plusApi,
            PlusUser plusUser
    ) {
        // Passes a BillingClient builder with pending purchases enabled rather than a built
        // client, so PurchaseGoogle receives the builder itself.
        return new PurchaseGoogle(
                application,
                appRequests,
                analyticsSuite,
                pricing,
                BillingClient.newBuilder(application)
                        .enablePendingPurchases(),
                purchaseService,

                accountData,
                appInfo,
                plusApi,
                plusUser);
    }

    /**
     * This method constructs its own object. On an Amazon build the PurchasingBase singleton and
     * the AmazonPurchasing singleton are therefore two separate instances, and on other builds the
     * same holds for PurchaseGoogle.
     */
    @Singleton
    @Provides
    PurchasingBase providePurchasingBase(
            Application application,
            AppRequests appRequests,
            AnalyticsSuite analyticsSuite,
            Pricing pricing,
            AppInfo appInfo,
            PurchaseService purchaseService,
            AccountData accountData,
            PlusApi plusApi,
            PlusUser plusUser
    ) {
        // Amazon builds get the Amazon implementation, and every other case falls through to
        // Google Play billing.
        if (appInfo.isAmazon()) {
            return new AmazonPurchasing(
                    application,
                    appRequests,
                    appInfo,
                    analyticsSuite,
                    pricing,
                    new AmazonPurchasingServiceImpl(),
                    purchaseService
            );
        }

        return new PurchaseGoogle(
                application,
                appRequests,
                analyticsSuite,
                pricing,
                BillingClient.newBuilder(application)
                        .enablePendingPurchases(),
                purchaseService,

                accountData,
                appInfo,
                plusApi,
                plusUser
        );

    }

    /**
     * Dagger resolves both AmazonPurchasing and PurchaseGoogle before this method runs, so both
     * singletons are created on every platform even though only one is used below.
     */
    @Singleton
    @Provides
    TitlePagePurchasing provideTitlePagePurchasing(
            AppInfo appInfo,
            AmazonPurchasing amazonPurchasing,
            PurchaseGoogle purchaseGoogle,
            PurchaseClickObserver purchaseClickObserver,
            AppService appService
    ){
        // Only the Amazon variant receives the PurchaseClickObserver.
        if (appInfo.isAmazon()) {
            return new TitlePageAmazonPurchasing(
                    amazonPurchasing,
                    purchaseClickObserver,
                    appService
            );
        }
        // The Google variant takes just the PurchaseGoogle instance and the AppService.
        return new TitlePageGooglePurchasing(purchaseGoogle, appService);
    }


}
