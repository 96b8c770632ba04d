/*
 * Puts a ReaderRequests instance into a ContentsController's mReaderRequests field under Dagger's
 * MembersInjector contract. The provider is kept from construction and queried once per
 * injectMembers call. The static injectMReaderRequests sets the field from a value the caller
 * already has, with no provider involved.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentsController_MembersInjector implements MembersInjector<ContentsController> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  public ContentsController_MembersInjector(Provider<ReaderRequests> mReaderRequestsProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
  }

  public static MembersInjector<ContentsController> create(
      Provider<ReaderRequests> mReaderRequestsProvider) {
    return new ContentsController_MembersInjector(mReaderRequestsProvider);
  }

  @Override
  public void injectMembers(ContentsController instance) {
    injectMReaderRequests(instance, mReaderRequestsProvider.get());
  }

  public static void injectMReaderRequests(ContentsController instance,
      ReaderRequests mReaderRequests) {
    instance.mReaderRequests = mReaderRequests;
  }
}
