/*
 * Supplies an IssueStartChoice to Dagger by passing a DeviceInfo, taken from its provider, to
 * ActivityModule.provideIssueStartChoice. get() looks up DeviceInfo and hands it to the static
 * provide method, and that method rejects a null result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIssueStartChoiceFactory implements Factory<IssueStartChoice> {
  private final ActivityModule module;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ActivityModule_ProvideIssueStartChoiceFactory(ActivityModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public IssueStartChoice get() {
    // The DeviceInfo provider is asked again on every get(), so any reuse of one DeviceInfo
    // depends on that provider's own binding.
    return provideIssueStartChoice(module, deviceInfoProvider.get());
  }

  public static ActivityModule_ProvideIssueStartChoiceFactory create(ActivityModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ActivityModule_ProvideIssueStartChoiceFactory(module, deviceInfoProvider);
  }

  public static IssueStartChoice provideIssueStartChoice(ActivityModule instance,
      DeviceInfo deviceInfo) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideIssueStartChoice(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
