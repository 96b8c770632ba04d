/*
 * Fills the nine dependency fields of a PocketmagsPlus object that already exists. injectMembers
 * takes one value from each provider and passes it to the matching static setter, which writes
 * straight into the field. PocketmagsPlus_Factory.get() calls these same setters in the same order
 * right after construction, so an object made by either path ends up with the same fields set. The
 * setters compile only because these PocketmagsPlus fields are reachable from this class in the
 * same package. Making one of them private would break both this class and the factory.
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

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PocketmagsPlus_MembersInjector implements MembersInjector<PocketmagsPlus> {
  // Like the other eight, this is kept as a provider rather than a value, so each injectMembers
  // call resolves it again.
  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PlusReadTime> plusReadTimeProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<RemoteConfigImpl> remoteConfigImplProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PlusAutoDelete> plusAutoDeleteProvider;

  public PocketmagsPlus_MembersInjector(Provider<PlusUser> plusUserProvider,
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

  // The parameter order matches PocketmagsPlus_Factory.create, so one set of nine providers can be
  // passed to both in the same order.
  public static MembersInjector<PocketmagsPlus> create(Provider<PlusUser> plusUserProvider,
      Provider<PlusReadTime> plusReadTimeProvider, Provider<PlusApi> plusApiProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<PlusAutoDelete> plusAutoDeleteProvider) {
    return new PocketmagsPlus_MembersInjector(plusUserProvider, plusReadTimeProvider, plusApiProvider, plusTitlesProvider, remoteConfigImplProvider, sharedPreferencesProvider, plusLibraryProvider, deviceInfoProvider, plusAutoDeleteProvider);
  }

  @Override
  public void injectMembers(PocketmagsPlus instance) {
    injectPlusUser(instance, plusUserProvider.get());
    injectPlusReadTime(instance, plusReadTimeProvider.get());
    injectPlusApi(instance, plusApiProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
    injectRemoteConfigImpl(instance, remoteConfigImplProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPlusLibrary(instance, plusLibraryProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectPlusAutoDelete(instance, plusAutoDeleteProvider.get());
  }

  // This is a plain assignment with no null check, so passing null leaves the field null.
  public static void injectPlusUser(PocketmagsPlus instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectPlusReadTime(PocketmagsPlus instance, PlusReadTime plusReadTime) {
    instance.plusReadTime = plusReadTime;
  }

  public static void injectPlusApi(PocketmagsPlus instance, PlusApi plusApi) {
    instance.plusApi = plusApi;
  }

  public static void injectPlusTitles(PocketmagsPlus instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }

  // The field type is the concrete RemoteConfigImpl class rather than an interface, so the
  // provider must supply that exact class or a subclass.
  public static void injectRemoteConfigImpl(PocketmagsPlus instance,
      RemoteConfigImpl remoteConfigImpl) {
    instance.remoteConfigImpl = remoteConfigImpl;
  }

  public static void injectSharedPreferences(PocketmagsPlus instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPlusLibrary(PocketmagsPlus instance, PlusLibrary plusLibrary) {
    instance.plusLibrary = plusLibrary;
  }

  public static void injectDeviceInfo(PocketmagsPlus instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  // This is the last field written by both injectMembers and the factory's get(), so it is still
  // uninjected if an earlier provider fails.
  public static void injectPlusAutoDelete(PocketmagsPlus instance,
      PlusAutoDelete plusAutoDelete) {
    instance.plusAutoDelete = plusAutoDelete;
  }
}
