/*
 * Sets the ServerDataCustomBuild field of a GetCustomIssues from one provider. injectMembers
 * fetches a value on each call, and the static setter makes the same assignment with a value
 * passed in directly.
 */
package com.dorvavo.magclonerbase.ui.utils;

import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCustomIssues_MembersInjector implements MembersInjector<GetCustomIssues> {
  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  public GetCustomIssues_MembersInjector(
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
  }

  public static MembersInjector<GetCustomIssues> create(
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    return new GetCustomIssues_MembersInjector(mServerDataCustomBuildProvider);
  }

  @Override
  public void injectMembers(GetCustomIssues instance) {
    injectMServerDataCustomBuild(instance, mServerDataCustomBuildProvider.get());
  }

  /**
   * Has to run before GetCustomIssues.start, because its background task reads this field.
   */
  public static void injectMServerDataCustomBuild(GetCustomIssues instance, ServerDataCustomBuild mServerDataCustomBuild) {
    instance.mServerDataCustomBuild = mServerDataCustomBuild;
  }
}
