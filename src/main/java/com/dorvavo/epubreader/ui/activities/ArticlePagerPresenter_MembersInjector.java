/*
 * Writes the analytics suite, PocketmagsPlus and account data into the matching fields of an
 * existing ArticlePagerPresenter. injectMembers() takes one value from each stored provider and
 * hands it to the three static inject methods. ArticlePagerPresenter_Factory also calls these
 * methods directly on presenters it has just built. The static setters assign package-visible
 * fields, so this class has to stay in the presenter's package.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePagerPresenter_MembersInjector implements MembersInjector<ArticlePagerPresenter>
{
	private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
	private final Provider<PocketmagsPlus> pocketmagsPlusProvider;
	private final Provider<AccountData> accountDataProvider;

	public ArticlePagerPresenter_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider, Provider<AccountData> accountDataProvider)
	{
		this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
		this.pocketmagsPlusProvider = pocketmagsPlusProvider;
		this.accountDataProvider = accountDataProvider;
	}

	public static MembersInjector<ArticlePagerPresenter> create(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider, Provider<AccountData> accountDataProvider)
	{
		return new ArticlePagerPresenter_MembersInjector(mAnalyticsSuiteProvider, pocketmagsPlusProvider, accountDataProvider);
	}

	@Override
	public void injectMembers(ArticlePagerPresenter instance)
	{
		// The order is fixed: analytics, then PocketmagsPlus, then account data. A provider that
		// throws leaves the fields after it unset.
		injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
		injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
		injectAccountData(instance, accountDataProvider.get());
	}

	public static void injectMAnalyticsSuite(ArticlePagerPresenter instance, AnalyticsSuite mAnalyticsSuite)
	{
		// Any earlier value is overwritten, so calling injectMembers twice replaces all three
		// fields with fresh provider values.
		instance.mAnalyticsSuite = mAnalyticsSuite;
	}

	public static void injectPocketmagsPlus(ArticlePagerPresenter instance, PocketmagsPlus pocketmagsPlus)
	{
		instance.pocketmagsPlus = pocketmagsPlus;
	}

	public static void injectAccountData(ArticlePagerPresenter instance, AccountData accountData)
	{
		instance.accountData = accountData;
	}
}
