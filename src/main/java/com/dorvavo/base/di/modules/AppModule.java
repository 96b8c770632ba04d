/*
 * Dagger module that holds the Application and exposes it along with platform services, default
 * preferences and two local databases built from it. Most bindings are @Singleton. Realm and
 * ContentResolver are unscoped, so each injection calls back into this module.
 */
package com.dorvavo.base.di.modules;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
        // Realm.init has to run before any Realm.getDefaultInstance, so it runs when the module is
        // built, ahead of provideRealm.
        Realm.init(application);
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    InputMethodManager provideInputMethodManager() {
        // getSystemService returns Object, hence the casts. The system managers here are fetched
        // from the Application context.
        return (InputMethodManager) mApplication.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        return (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    Resources provideResources() {
        return mApplication.getResources();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // Returns the app's default preferences file, shared by every consumer of this binding.
        return PreferenceManager.getDefaultSharedPreferences(mApplication);
    }

    @Provides
    Realm provideRealm() {
        // Unscoped, so each injection obtains a Realm reference on the calling thread. Realm
        // instances are confined to their thread and must be closed by whoever holds them.
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    AccountManager provideAccountManager() {
        return AccountManager.get(mApplication);
    }

    @Provides
    @Singleton
    ActivityManager provideActivityManager() {
        return (ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    AudioManager provideAudioManager() {
        return (AudioManager) mApplication.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides
    @Singleton
    DBBookmarks provideBookmarks() {
        // DBBookmarks and DBArticles both receive the Application as their Context.
        return new DBBookmarks(mApplication);
    }

    @Provides
    ContentResolver provideContentResolved() {
        return mApplication.getContentResolver();
    }

    @Provides
    @Singleton
    DBArticles provideDbArticles() {
        return new DBArticles(mApplication);
    }
}
