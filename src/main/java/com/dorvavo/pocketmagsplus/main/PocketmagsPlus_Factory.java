/*
 * Builds PocketmagsPlus objects for Dagger in two steps. newInstance() runs the no-argument
 * constructor, then get() takes one value from each of nine providers and stores it through the
 * matching static setter in PocketmagsPlus_MembersInjector. The providers supply the user, read
 * time, API, titles, remote config, shared preferences, library, device info and auto-delete
 * objects. Fields are set only after construction and in a fixed order. Nothing in the constructor
 * can rely on them, and a provider that throws leaves every later field uninjected.
 */
package com.dorvavo.pocketmagsplus.main;

import android.content.SharedPreferences;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.database.PlusReadTime;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PocketmagsPlus_Factory implements Factory<PocketmagsPlus> {
  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PlusReadTime> plusReadTimeProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<RemoteConfigImpl> remoteConfigImplProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  // The auto-delete object comes from its own provider, so how it is built and whether it is
  // shared is decided there, not in this factory.
  private final Provider<PlusAutoDelete> plusAutoDeleteProvider;

  public PocketmagsPlus_Factory(Provider<PlusUser> plusUserProvider,
      Provider<PlusReadTime> plusReadTimeProvider, Provider<PlusApi> plusApiProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<PlusAutoDelete> plusAutoDeleteProvider) {
    this.plusUserProvider = plusUserProvider;
    this.plusReadTimeProvider = plusReadTimeProvider;
    this.plusApiProvider = plusApiProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.remoteConfigImplProvider = remoteConfigImplProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.plusLibraryProvider = plusLibraryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.plusAutoDeleteProvider = plusAutoDeleteProvider;
  }

  @Override
  public PocketmagsPlus get() {
    // The object exists here with none of its nine fields injected; each following line fills
    // exactly one of them.
    PocketmagsPlus instance = newInstance();
    PocketmagsPlus_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    PocketmagsPlus_MembersInjector.injectPlusReadTime(instance, plusReadTimeProvider.get());
    PocketmagsPlus_MembersInjector.injectPlusApi(instance, plusApiProvider.get());
    PocketmagsPlus_MembersInjector.injectPlusTitles(instance, plusTitlesProvider.get());
    PocketmagsPlus_MembersInjector.injectRemoteConfigImpl(instance, remoteConfigImplProvider.get());
    PocketmagsPlus_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    PocketmagsPlus_MembersInjector.injectPlusLibrary(instance, plusLibraryProvider.get());
    PocketmagsPlus_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    // This is the last setter in the sequence; the instance is returned only after all nine have
    // run.
    PocketmagsPlus_MembersInjector.injectPlusAutoDelete(instance, plusAutoDeleteProvider.get());
    return instance;
  }

  // Each parameter has a distinct Provider type argument, so the compiler rejects a call that
  // passes two providers in swapped positions.
  public static PocketmagsPlus_Factory create(Provider<PlusUser> plusUserProvider,
      Provider<PlusReadTime> plusReadTimeProvider, Provider<PlusApi> plusApiProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<PlusAutoDelete> plusAutoDeleteProvider) {
    return new PocketmagsPlus_Factory(plusUserProvider, plusReadTimeProvider, plusApiProvider, plusTitlesProvider, remoteConfigImplProvider, sharedPreferencesProvider, plusLibraryProvider, deviceInfoProvider, plusAutoDeleteProvider);
  }

  // Returns an object with none of the nine fields injected; it needs get() or the members
  // injector before those fields are usable.
  public static PocketmagsPlus newInstance() {
    return new PocketmagsPlus();
  }
}
