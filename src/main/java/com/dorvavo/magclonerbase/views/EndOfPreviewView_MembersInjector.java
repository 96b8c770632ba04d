/*
 * Sets the AppRequests field of an EndOfPreviewView, taking one value from its provider each time
 * injectMembers runs; the static setter makes the same assignment with a value supplied directly.
 */
package com.dorvavo.magclonerbase.views;

import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndOfPreviewView_MembersInjector implements MembersInjector<EndOfPreviewView> {
  private final Provider<AppRequests> mAppRequestsProvider;

  public EndOfPreviewView_MembersInjector(Provider<AppRequests> mAppRequestsProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
  }

  public static MembersInjector<EndOfPreviewView> create(
      Provider<AppRequests> mAppRequestsProvider) {
    return new EndOfPreviewView_MembersInjector(mAppRequestsProvider);
  }

  @Override
  public void injectMembers(EndOfPreviewView instance) {
    injectMAppRequests(instance, mAppRequestsProvider.get());
  }

  public static void injectMAppRequests(EndOfPreviewView instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }
}
