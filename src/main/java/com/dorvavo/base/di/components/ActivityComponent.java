/*
 * Declares the Dagger subcomponent that performs field and method injection into activities,
 * fragments, popups, adapters, presenters and a few views, drawing on ActivityModule plus every
 * binding of its parent. Instances come only from AppComponent.plusActivityComponent, which takes
 * the ActivityModule to use, so that module's bindings are not visible to ViewComponent. Each void
 * inject overload is implemented by generated code that fills the argument's @Inject members; the
 * argument itself is not created or replaced. The component can also open a ReaderSubComponent
 * through plusReaderActivity, handing it a ReaderModule on top of its own bindings.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesFragment;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageAmazonPurchasing;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageGooglePurchasing;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerreader.ui.search.SearchIssueActivity;
import com.dorvavo.magclonerreader.ui.search.SearchIssueFragment;
import com.dorvavo.magclonerreader.ui.search.SearchTitleActivity;
import com.dorvavo.pmsearch.ui.search.SearchFragment;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListFragment;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListFragment;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Marked as a subcomponent, so Dagger generates it inside the parent's implementation; it cannot
 * be built alone and reaches application-wide bindings without re-declaring them.
 */
@SuppressWarnings("unused")
@Subcomponent(modules = {
        ActivityModule.class
})
public interface ActivityComponent {

    /* Base */
    void inject(BaseActivity object);

    // Members injection follows the declared parameter type: this overload fills @Inject members
    // of BaseFragment and its supertypes only, so @Inject fields added in a subclass stay null
    // unless that subclass has its own overload and is passed with that static type.
    void inject(BaseFragment object);

    // Under the javax.inject contract, supertype members are injected before subtype members, and
    // fields before methods within a class, so an @Inject method can rely on fields already being
    // set.
    void inject(PopupBase object);

    /* Epub */
    void inject(ArticlePagerActivity object);

    // Java picks the overload at compile time, so a call made through a reference typed as a base
    // class runs the base overload even when the runtime object is a more specific class listed
    // here.
    void inject(BaseEpubActivity object);

    void inject(EpubImagesActivity object);

    void inject(EpubMainActivity object);

    void inject(SearchActivity object);

    // Dagger can only write non-private @Inject fields, so any injected field in these classes
    // must be package-private, protected or public.
    void inject(FragmentArticle object);

    /* Adapters */
    void inject(MCBaseAdapter object);
    // Adapters are injected through the activity component, so they can receive ActivityModule
    // bindings as well as application-wide ones; the code that builds an adapter must call inject
    // before it uses those fields.
    void inject(SubscriptionOptionsAdapter object);
    void inject(BaseIssueCardRecyclerAdapter object);

    /* PM */
    void inject(ActivityPmRegisterIssueSelect object);

    /* PM */
    void inject(ActivityWelcomeTourPm object);

    void inject(FragmentPmBase object);

    void inject(FragmentPmCategory object);

    void inject(FragmentPmHome object);

    void inject(FragmentPmMyPocketmags object);

    void inject(FragmentPmMySubscriptions object);

    void inject(FragmentPmTitleList object);

    void inject(PopupPmPoints object);

    // This view is injected here rather than through ViewComponent, so it sees ActivityModule
    // bindings but none from ViewModule.
    void inject(PmHomepageLatestIssues object);

        /* Branded */

        void inject(ActivityPreview object);

        void inject(ActivityWelcomeTourBranded object);

    /* Base */

        void inject(PublisherMarketingActivity object);

        void inject(UpdatedTermsActivity object);

        void inject(GiftActivationActivity object);

        void inject(HomeBaseActivity object);

        void inject(HomeBrandedActivity object);

        void inject(HomePmAmazonActivity object);

        void inject(HomePmBaseActivity object);

        void inject(HomePmGoogleActivity object);

        void inject(LoginRegisterActivity object);

        void inject(MoreFromPublisherActivity object);

        void inject(NotificationCentreActivity object);

        void inject(WebViewActivity object);

        void inject(BookmarksFragment object);

        void inject(FeaturedArticleActivity object);

        void inject(LibraryIssuesFragment object);

        void inject(LibraryTitlesFragment object);

        void inject(SubscriptionsActivity object);

        void inject(PmTitleInfoFragment object);

        void inject(TitlePageFragment object);

        // The JetBrains @NotNull only informs static analysis and Kotlin callers; Dagger generates
        // the same injection as for the unannotated overloads.
        void inject(@NotNull TitlePageAmazonPurchasing object);

        void inject(@NotNull TitlePageGooglePurchasing object);

        void inject(PopupAmazonMigration object);

        void inject(PopupCustomDownloading object);

        void inject(PopupIssue object);

        void inject(PopupSubscriptions object);

        void inject(AmazonSettingsFragment object);

        // Unless Dagger itself constructs a presenter through an @Inject constructor, its fields
        // are filled only when this method is called after construction.
        void inject(AmazonSettingsPresenter object);

        void inject(BaseSettingsFragment object);

        void inject(GoogleSettingsFragment object);

        void inject(GoogleSettingsPresenter object);

        void inject(SettingsPresenter object);

        /* Views */
        void inject(PmCardView object);

        /* Search */
        void inject(SearchIssueActivity object);

        // An overload for a class with no @Inject members still compiles and simply does nothing,
        // so being listed here does not by itself show that a class uses injection.
        void inject(SearchIssueFragment object);

        void inject(SearchTitleActivity object);

        void inject(SearchFragment object);

        void inject(SearchTitleListFragment object);

        /* Plus */
        void inject(PlusAdvertFragment object);

        void inject(PlusAllMagazinesFragment object);

        void inject(PlusFeaturedFragment object);

        void inject(PlusLibraryFragment object);

        void inject(PlusLibraryListFragment object);

        void inject(PlusManageDownloadsActivity object);

        // Each new class that needs injection requires its own overload here; Dagger checks every
        // binding those classes request at compile time, so a missing or duplicate provider fails
        // the build rather than the running app.
        void inject(PlusTitlePageFragment object);

        /* Plus Reader */
        ReaderSubComponent plusReaderActivity(ReaderModule readerModule);

}
