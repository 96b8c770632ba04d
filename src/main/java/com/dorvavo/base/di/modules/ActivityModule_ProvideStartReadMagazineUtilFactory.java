/*
 * Builds StartReadMagazineUtil for Dagger from seven dependencies held as Providers: issue start
 * choice, device info, file tools, server data, an AnalyticsSuite, dynamic shortcuts and the Plus
 * library. get() looks up all seven and passes them to the static provideStartReadMagazineUtil,
 * which calls ActivityModule and rejects a null result. No dependency is looked up until get() is
 * called.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideStartReadMagazineUtilFactory implements Factory<StartReadMagazineUtil> {
  private final ActivityModule module;
  private final Provider<IssueStartChoice> issueStartChoiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<ServerDataCustomBuild> serverDataCustomBuildProvider;

  /**
   * This provider yields an AnalyticsSuite, which is passed as the analyticsSuite argument of the
   * module method.
   */
  private final Provider<AnalyticsSuite> firebaseAnalyticsProvider;

  private final Provider<DynamicShortcuts> dynamicShortcutsProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so a failing dependency shows
   * up on the first get().
   */
  public ActivityModule_ProvideStartReadMagazineUtilFactory(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FileTools> fileToolsProvider, Provider<ServerDataCustomBuild> serverDataCustomBuildProvider,
      Provider<AnalyticsSuite> firebaseAnalyticsProvider,
      Provider<DynamicShortcuts> dynamicShortcutsProvider,
      Provider<PlusLibrary> plusLibraryProvider) {
    this.module = module;
    this.issueStartChoiceProvider = issueStartChoiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.serverDataCustomBuildProvider = serverDataCustomBuildProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dynamicShortcutsProvider = dynamicShortcutsProvider;
    this.plusLibraryProvider = plusLibraryProvider;
  }

  @Override
  public StartReadMagazineUtil get() {
    // Arguments are evaluated left to right, so on every get() the seven providers are called in
    // the order they are declared, and this factory keeps no result.
    return provideStartReadMagazineUtil(module, issueStartChoiceProvider.get(), deviceInfoProvider.get(), fileToolsProvider.get(), serverDataCustomBuildProvider.get(), firebaseAnalyticsProvider.get(), dynamicShortcutsProvider.get(), plusLibraryProvider.get());
  }

  public static ActivityModule_ProvideStartReadMagazineUtilFactory create(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FileTools> fileToolsProvider, Provider<ServerDataCustomBuild> serverDataCustomBuildProvider,
      Provider<AnalyticsSuite> firebaseAnalyticsProvider,
      Provider<DynamicShortcuts> dynamicShortcutsProvider,
      Provider<PlusLibrary> plusLibraryProvider) {
    return new ActivityModule_ProvideStartReadMagazineUtilFactory(module, issueStartChoiceProvider, deviceInfoProvider, fileToolsProvider, serverDataCustomBuildProvider, firebaseAnalyticsProvider, dynamicShortcutsProvider, plusLibraryProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can reuse the same null check
   * without building a factory.
   */
  public static StartReadMagazineUtil provideStartReadMagazineUtil(ActivityModule instance,
      IssueStartChoice issueStartChoice, DeviceInfo deviceInfo, FileTools fileTools,
      ServerDataCustomBuild serverDataCustomBuild, AnalyticsSuite analyticsSuite,
      DynamicShortcuts dynamicShortcuts, PlusLibrary plusLibrary) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null reach injection sites.
    return Preconditions.checkNotNull(instance.provideStartReadMagazineUtil(issueStartChoice, deviceInfo, fileTools, serverDataCustomBuild, analyticsSuite, dynamicShortcuts, plusLibrary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
