/*
 * Dagger module that binds one Filtering per component, built from the injected DeviceInfo.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FilteringModule {

    @Provides
    @Singleton
    Filtering provideFiltering(DeviceInfo deviceInfo) {
        return new Filtering(deviceInfo);
    }
}
