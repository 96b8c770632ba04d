/*
 * Creates BaseEpubPresenter instances for Dagger. get() builds one with the no-argument
 * constructor, then writes a ReaderRequests value and a ReaderOptions value from the stored
 * providers into it through BaseEpubPresenter_MembersInjector. Every get() returns a new
 * presenter. newInstance() on its own returns one whose two fields are still null.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEpubPresenter_Factory implements Factory<BaseEpubPresenter>
{
	private final Provider<ReaderRequests> mReaderRequestsProvider;
	private final Provider<ReaderOptions> mReaderOptionsProvider;

	public BaseEpubPresenter_Factory(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ReaderOptions> mReaderOptionsProvider)
	{
		this.mReaderRequestsProvider = mReaderRequestsProvider;
		this.mReaderOptionsProvider = mReaderOptionsProvider;
	}

	@Override
	public BaseEpubPresenter get()
	{
		BaseEpubPresenter instance = newInstance();
		// Injection happens after construction, so the presenter's constructor sees neither
		// dependency.
		BaseEpubPresenter_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
		BaseEpubPresenter_MembersInjector.injectMReaderOptions(instance, mReaderOptionsProvider.get());
		return instance;
	}

	public static BaseEpubPresenter_Factory create(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ReaderOptions> mReaderOptionsProvider)
	{
		return new BaseEpubPresenter_Factory(mReaderRequestsProvider, mReaderOptionsProvider);
	}

	public static BaseEpubPresenter newInstance()
	{
		return new BaseEpubPresenter();
	}
}
