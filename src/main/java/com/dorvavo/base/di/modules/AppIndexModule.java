/*
 * Declares a Dagger module that binds PmAppIndexing, marked @Singleton so its component reuses one
 * instance.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.indexing.PmAppIndexing;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppIndexModule {

    @Provides @Singleton
    PmAppIndexing providePmAppIndexing(Application application){
        return new PmAppIndexing();
    }

}
