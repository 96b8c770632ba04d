/*
 * Supplies dependency instances to the fields of a FragmentPmHome for Dagger. Twenty providers are
 * held from construction, and injectMembers pulls one value from each and writes it into the
 * fragment. It sets the inherited fields first, through the BaseFragment and FragmentPmBase
 * injectors, then the fields FragmentPmHome declares itself, through this class's static setters.
 * Nothing is cached here: each injectMembers call asks every provider again, so whether two
 * fragments share an instance depends on how each binding is scoped.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPmHome_MembersInjector implements MembersInjector<FragmentPmHome> {
  /**
   * Providers are stored rather than their values, so nothing is created until injectMembers runs;
   * each field matches one constructor parameter of the same name and type.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<HomepageTargeting> mHomepageTargetingProvider;

  private final Provider<HiddenItems> mHiddenItemsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<GooglePushSetup> mGooglePushSetupProvider;

  private final Provider<AmazonPushSetup> mAmazonPushSetupProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<DialogRating> dialogRatingProvider;

  /**
   * Parameter order matters: create passes its arguments by position, so adding or reordering a
   * dependency means changing the field list, this constructor and create together.
   */
  public FragmentPmHome_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<HomepageTargeting> mHomepageTargetingProvider,
      Provider<HiddenItems> mHiddenItemsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<GooglePushSetup> mGooglePushSetupProvider,
      Provider<AmazonPushSetup> mAmazonPushSetupProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<DialogRating> dialogRatingProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mHomepageTargetingProvider = mHomepageTargetingProvider;
    this.mHiddenItemsProvider = mHiddenItemsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mGooglePushSetupProvider = mGooglePushSetupProvider;
    this.mAmazonPushSetupProvider = mAmazonPushSetupProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.plusApiProvider = plusApiProvider;
    this.plusUserProvider = plusUserProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.dialogRatingProvider = dialogRatingProvider;
  }

  /**
   * Static factory for the injector; it does no checking, so a null provider only fails later with
   * a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<FragmentPmHome> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<HomepageTargeting> mHomepageTargetingProvider,
      Provider<HiddenItems> mHiddenItemsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<GooglePushSetup> mGooglePushSetupProvider,
      Provider<AmazonPushSetup> mAmazonPushSetupProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<DialogRating> dialogRatingProvider) {
    return new FragmentPmHome_MembersInjector(mReaderRequestsProvider,
        mImageLoaderStaticProvider, mStorageLocationProvider, startReadMagazineUtilProvider,
        mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider,
        mFilteringProvider, mHomepageTargetingProvider, mHiddenItemsProvider, mAccountDataProvider,
        mGooglePushSetupProvider, mAmazonPushSetupProvider, mPreferencesProvider, plusApiProvider,
        plusUserProvider, plusTitlesProvider, fileToolsProvider, dialogRatingProvider);
  }

  /**
   * Must run before the fragment uses any injected field; if a provider throws, the assignments
   * stop at that call and every later field stays unset.
   */
  @Override
  public void injectMembers(FragmentPmHome instance) {
    // Fields are set from the top of the class chain down: the four BaseFragment fields, then the
    // four FragmentPmBase fields, then the fragment's own. Each get call may build a new object if
    // that binding is unscoped.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    FragmentPmBase_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    FragmentPmBase_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMFiltering(instance, mFilteringProvider.get());
    // The device-info provider is queried a second time here, for the setter on FragmentPmHome
    // itself. The two assignments receive the same object only if the binding returns the same
    // instance on each get.
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMHomepageTargeting(instance, mHomepageTargetingProvider.get());
    injectMHiddenItems(instance, mHiddenItemsProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMGooglePushSetup(instance, mGooglePushSetupProvider.get());
    injectMAmazonPushSetup(instance, mAmazonPushSetupProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectPlusApi(instance, plusApiProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
    injectFileTools(instance, fileToolsProvider.get());
    injectDialogRating(instance, dialogRatingProvider.get());
  }

  /**
   * Each setter writes straight to a field of the fragment from the same package, so those fields
   * cannot be private; the setters accept null and apply no checks.
   */
  public static void injectMFiltering(FragmentPmHome instance, Filtering mFiltering) {
    instance.mFiltering = mFiltering;
  }

  public static void injectMDeviceInfo(FragmentPmHome instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMHomepageTargeting(FragmentPmHome instance,
      HomepageTargeting mHomepageTargeting) {
    instance.mHomepageTargeting = mHomepageTargeting;
  }

  public static void injectMHiddenItems(FragmentPmHome instance, HiddenItems mHiddenItems) {
    instance.mHiddenItems = mHiddenItems;
  }

  public static void injectMAccountData(FragmentPmHome instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMGooglePushSetup(FragmentPmHome instance,
      GooglePushSetup mGooglePushSetup) {
    instance.mGooglePushSetup = mGooglePushSetup;
  }

  public static void injectMAmazonPushSetup(FragmentPmHome instance,
      AmazonPushSetup mAmazonPushSetup) {
    instance.mAmazonPushSetup = mAmazonPushSetup;
  }

  public static void injectMPreferences(FragmentPmHome instance, MCPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectPlusApi(FragmentPmHome instance, PlusApi plusApi) {
    instance.plusApi = plusApi;
  }

  public static void injectPlusUser(FragmentPmHome instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectPlusTitles(FragmentPmHome instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }

  public static void injectFileTools(FragmentPmHome instance, FileTools fileTools) {
    instance.fileTools = fileTools;
  }

  public static void injectDialogRating(FragmentPmHome instance, DialogRating dialogRating) {
    instance.dialogRating = dialogRating;
  }
}
