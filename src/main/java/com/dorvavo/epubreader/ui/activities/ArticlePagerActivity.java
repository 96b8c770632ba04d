/*
 * Shows an epub's articles in a ViewPager, starting at the article passed in the launching intent.
 * initUi hands the issue, epub and start index to the injected presenter, then builds the adapter.
 * It also reports each page selection, and any read percentages it is given, to the presenter. The
 * top and optional bottom toolbars either follow the scrolling through moveToolBars or are
 * animated by showActionBars. mCanChangeActionBar is false while an animation runs, and
 * mActionBarsShown records whether the bars were last shown or hidden.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.adapters.ArticleAdapter;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.ReaderUtils;

import javax.inject.Inject;

/**
 * Pages through the articles of an epub, each one in a FragmentArticle
 */
public class ArticlePagerActivity extends BaseEpubActivity implements ArticlePagerPresenter.View
{
	private static final String KEY_ARTICLE = "article";
	private static final String KEY_SEARCH_QUERY = "searchquery";
	private static final long TOOLBAR_ANIMATION_DURATION = 200;

	@Inject ArticlePagerPresenter mPresenter;
	@Inject ReaderUtils mReaderUtils;
	@BindView(R.id.epub_article_pager) ViewPager mViewPager;

	private ArticleAdapter mAdapter;
	/**
	 * Starts true because the toolbars begin untranslated. toggleActionBar flips relative to this
	 * value.
	 */
	private boolean mActionBarsShown = true;
	/**
	 * Cleared while a show or hide animation runs and set back by the animation's end action.
	 * Readers see it through canChangeActionBar.
	 */
	private boolean mCanChangeActionBar = true;
	/**
	 * Makes issueRead2Pages fire at most once per activity instance, on the first page change.
	 */
	private boolean mSentReadNotification;

	/**
	 * options goes straight to startActivity, for example an ActivityOptions bundle for a
	 * transition.
	 */
	public static void show(Context context, Issue issue, EPub epub, EpubArticle article, String searchQuery, Bundle options, int toolbarColour)
	{
		Intent intent = new Intent(context, ArticlePagerActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra(KEY_EPUB, epub);
		intent.putExtra(KEY_ARTICLE, article);
		intent.putExtra(KEY_SEARCH_QUERY, searchQuery);
		intent.putExtra(KEY_TOOLBAR_COLOUR, toolbarColour);
		context.startActivity(intent, options);
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_activity_article_pager);
		ButterKnife.bind(this);
		initUi();

		// The first-page notice is sent on every onCreate. The two-page notice waits for a page
		// change.
		mReaderUtils.issueReadFirstPage(mIssue);
	}

	@Override protected void initUi()
	{
		super.initUi();

		if (getSupportActionBar() != null && mIssue != null)
		{
			getSupportActionBar().setTitle(mIssue.getTitleName() + " | " + mIssue.getName());
		}

		EpubArticle article = getIntent().getParcelableExtra(KEY_ARTICLE);
		// indexOf returns -1 when the article is not in the list, and max clamps that to 0. For
		// example, an article at index 3 opens page 3, while a missing one opens page 0.
		int startIndex = Math.max(0, mEpub.getAllArticles().indexOf(article));

		mPresenter.attachView(this);
		mPresenter.setData(mIssue, mEpub, startIndex);
		mPresenter.start();

		mAdapter = new ArticleAdapter(getSupportFragmentManager(), mEpub, mToolbarColour, startIndex,
			getIntent().getStringExtra(KEY_SEARCH_QUERY), mIssue.getTitleId());
		mViewPager.setAdapter(mAdapter);
		// The page listener is added only after this call, so the initial page does not trigger
		// articleSelected or the two-page notice.
		mViewPager.setCurrentItem(startIndex);
		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override public void onPageSelected(int position)
			{
				mPresenter.articleSelected(position);
				if (!mSentReadNotification)
				{
					mReaderUtils.issueRead2Pages(mIssue);
					mSentReadNotification = true;
				}
				// Every page change reveals the toolbars with an animation, whatever their scroll
				// offset was.
				showActionBars(true);
			}
		});
	}

	@Override protected void onInject()
	{
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.epub_menu_article, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override protected boolean menuItemPressed(MenuItem item)
	{
		if (item.getItemId() == R.id.menu_epub_text_options)
		{
			DialogFragmentTextOptions dialog = DialogFragmentTextOptions.newInstance();
			// Targets the fragment of the page showing when the item was pressed. A later page
			// change does not retarget an open dialog.
			dialog.setTargetFragment(mAdapter.getFragment(mViewPager.getCurrentItem()), 0);
			dialog.show(getSupportFragmentManager(), "textoptions");
			return true;
		}
		return super.menuItemPressed(item);
	}

	@Override protected void onResume()
	{
		super.onResume();
		mPresenter.onResume();
	}

	@Override protected void onPause()
	{
		super.onPause();
		mPresenter.onPause();
	}

	public int getToolbarHeight()
	{
		return mToolbar.getHeight();
	}

	public boolean canChangeActionBar()
	{
		return mCanChangeActionBar;
	}

	/**
	 * Moves the toolbars with the article's scrolling, up to fully hidden or fully shown
	 */
	public void moveToolBars(int dy)
	{
		// Clamps the new offset into the range from minus the height to 0. With a 150 px toolbar
		// at -40, a dy of 30 gives -10, a dy of 200 gives 0, and a dy of -200 gives -150.
		float translation = Math.min(0, Math.max(-mToolbar.getHeight(), mToolbar.getTranslationY() + dy));
		mToolbar.setTranslationY(translation);
		if (mToolbarBottom != null)
		{
			// The bottom toolbar moves the opposite way, sliding down as the top one slides up.
			mToolbarBottom.setTranslationY(-translation);
		}
		// Only a toolbar fully back at 0 counts as shown, so any partial offset makes
		// toggleActionBar show the bars.
		mActionBarsShown = translation == 0;
	}

	public void setPageReadPercentage(int pagerPosition, int percent)
	{
		mPresenter.setPageReadPercentage(pagerPosition, percent);
	}

	public void toggleActionBar()
	{
		showActionBars(!mActionBarsShown);
	}

	public void showActionBars(boolean show)
	{
		mActionBarsShown = show;
		// Stays false until the top toolbar's animation ends. The bottom toolbar's animation has
		// no end action.
		mCanChangeActionBar = false;

		// Hiding targets the full height upward, for example -150 for a 150 px toolbar, and
		// showing targets 0, wherever moveToolBars left the bars.
		float translation = show ? 0 : -mToolbar.getHeight();
		mToolbar.animate()
			.translationY(translation)
			.setDuration(TOOLBAR_ANIMATION_DURATION)
			.withEndAction(() -> mCanChangeActionBar = true)
			.start();
		if (mToolbarBottom != null)
		{
			mToolbarBottom.animate()
				.translationY(-translation)
				.setDuration(TOOLBAR_ANIMATION_DURATION)
				.start();
		}
	}
}
