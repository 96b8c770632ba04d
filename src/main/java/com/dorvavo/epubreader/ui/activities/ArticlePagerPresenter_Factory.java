/*
 * Builds ArticlePagerPresenter objects for Dagger. get() calls the no-argument constructor through
 * newInstance(), then takes one value from each of the three providers and writes it into the new
 * presenter through the static setters of ArticlePagerPresenter_MembersInjector. Each call to
 * get() yields a fresh presenter and asks every provider again, so whether the analytics,
 * PocketmagsPlus and account objects are shared depends on how those providers are scoped.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePagerPresenter_Factory implements Factory<ArticlePagerPresenter>
{
	private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
	private final Provider<PocketmagsPlus> pocketmagsPlusProvider;
	private final Provider<AccountData> accountDataProvider;

	public ArticlePagerPresenter_Factory(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider, Provider<AccountData> accountDataProvider)
	{
		this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
		this.pocketmagsPlusProvider = pocketmagsPlusProvider;
		this.accountDataProvider = accountDataProvider;
	}

	@Override
	public ArticlePagerPresenter get()
	{
		// The fields are set only after construction, so the presenter's constructor cannot read
		// any of the three injected values.
		ArticlePagerPresenter instance = newInstance();
		ArticlePagerPresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
		ArticlePagerPresenter_MembersInjector.injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
		ArticlePagerPresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
		return instance;
	}

	public static ArticlePagerPresenter_Factory create(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider, Provider<AccountData> accountDataProvider)
	{
		return new ArticlePagerPresenter_Factory(mAnalyticsSuiteProvider, pocketmagsPlusProvider, accountDataProvider);
	}

	public static ArticlePagerPresenter newInstance()
	{
		return new ArticlePagerPresenter();
	}
}
