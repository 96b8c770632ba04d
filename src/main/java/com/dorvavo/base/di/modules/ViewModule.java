/*
 * A Dagger module that only stores the Context it is constructed with and declares no provider
 * methods.
 */
package com.dorvavo.base.di.modules;

import android.content.Context;

import dagger.Module;

@Module
public class ViewModule {
    private final Context mContext;

    public ViewModule(Context context) {
        this.mContext = context;
    }

}
