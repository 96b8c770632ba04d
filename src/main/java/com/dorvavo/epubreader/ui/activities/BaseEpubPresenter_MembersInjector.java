/*
 * Fills the ReaderRequests and ReaderOptions fields of an existing BaseEpubPresenter.
 * injectMembers() asks each stored provider for a value and passes it to the two static setters,
 * which BaseEpubPresenter_Factory also calls on presenters it has just built. The setters write
 * package-visible fields, so this class has to share the presenter's package.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEpubPresenter_MembersInjector implements MembersInjector<BaseEpubPresenter>
{
	private final Provider<ReaderRequests> mReaderRequestsProvider;
	private final Provider<ReaderOptions> mReaderOptionsProvider;

	public BaseEpubPresenter_MembersInjector(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ReaderOptions> mReaderOptionsProvider)
	{
		this.mReaderRequestsProvider = mReaderRequestsProvider;
		this.mReaderOptionsProvider = mReaderOptionsProvider;
	}

	public static MembersInjector<BaseEpubPresenter> create(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ReaderOptions> mReaderOptionsProvider)
	{
		return new BaseEpubPresenter_MembersInjector(mReaderRequestsProvider, mReaderOptionsProvider);
	}

	@Override
	public void injectMembers(BaseEpubPresenter instance)
	{
		// ReaderRequests is set before ReaderOptions. If the first provider throws, neither field
		// changes.
		injectMReaderRequests(instance, mReaderRequestsProvider.get());
		injectMReaderOptions(instance, mReaderOptionsProvider.get());
	}

	public static void injectMReaderRequests(BaseEpubPresenter instance, ReaderRequests mReaderRequests)
	{
		instance.mReaderRequests = mReaderRequests;
	}

	public static void injectMReaderOptions(BaseEpubPresenter instance, ReaderOptions mReaderOptions)
	{
		instance.mReaderOptions = mReaderOptions;
	}
}
