/*
 * Singleton-scoped Dagger component built from the filtering, info and app modules; each inject
 * method fills the @Inject fields of the view type it names, PMMySubscriptions or
 * PmFeaturedScrollingList.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList;

import dagger.Component;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@Singleton
@Component(modules = {
        FilteringModule.class,
        InfoModule.class,
        AppModule.class
})
public interface FilteringComponent {

    void inject(PMMySubscriptions object);

    void inject(PmFeaturedScrollingList object);
}
