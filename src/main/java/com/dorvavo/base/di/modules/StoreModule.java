/*
 * Provides the store's singletons. SetCardItems has no dependencies. HomepageTargeting is built
 * from MCPreferences and AccountData, and PurchaseClickObserver is given AppRequests.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class StoreModule {

    @Provides
    @Singleton
    SetCardItems provideSetCardItems() {
        return new SetCardItems();
    }

    @Provides
    @Singleton
    HomepageTargeting provideHomepageTargeting(MCPreferences mcPreferences, AccountData accountData) {
        return new HomepageTargeting(mcPreferences, accountData);
    }

    @Provides
    @Singleton
    Pricing providePricing(PreferenceLoader preferenceLoader) {
        return new Pricing(preferenceLoader.getDefaultSharedPreferences());
    }

    @Provides
    @Singleton
    PurchaseClickObserver providePurchaseClickObsever(AppRequests appRequests) {
        return new PurchaseClickObserver(appRequests);
    }
}
