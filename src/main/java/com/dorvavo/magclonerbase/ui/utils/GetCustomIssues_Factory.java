/*
 * Produces a ready GetCustomIssues on every get(): newInstance runs the no-argument constructor,
 * then GetCustomIssues_MembersInjector writes the provider's current ServerDataCustomBuild into it
 * before it is returned. Calling newInstance alone gives an object whose ServerDataCustomBuild
 * field is not yet set, while create only wraps the provider.
 */
package com.dorvavo.magclonerbase.ui.utils;

import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomIssues_Factory implements Factory<GetCustomIssues> {
  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  public GetCustomIssues_Factory(
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
  }

  @Override
  public GetCustomIssues get() {
    GetCustomIssues instance = newInstance();
    GetCustomIssues_MembersInjector.injectMServerDataCustomBuild(instance, mServerDataCustomBuildProvider.get());
    return instance;
  }

  public static GetCustomIssues_Factory create(
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    return new GetCustomIssues_Factory(mServerDataCustomBuildProvider);
  }

  public static GetCustomIssues newInstance() {
    return new GetCustomIssues();
  }
}
