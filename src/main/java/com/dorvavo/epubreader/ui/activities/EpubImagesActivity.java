/*
 * Full-screen image gallery for one EPUB article. show() packs a location, the article and an
 * image URL into the intent extras. onCreate inflates the layout, binds the views with
 * ButterKnife, attaches the presenter, unpacks those extras and hands them to EpubImagesPresenter
 * before starting it. The View methods let the presenter supply the pager adapter, select a page
 * and close the screen.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.adapters.GalleryAdapter;
import com.dorvavo.magclonerbase.R;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

public class EpubImagesActivity extends BaseActivity implements EpubImagesPresenter.View
{
	@BindView(R.id.epub_gallery_pager) ViewPager mViewPager;
	@BindView(R.id.epub_gallery_indicator) CirclePageIndicator mCirclePageIndicator;
	@Inject EpubImagesPresenter mPresenter;

	private static final String KEY_LOCATION = "key_location";
	private static final String KEY_ARTICLE = "key_article";
	private static final String KEY_IMAGE = "key_image";

	public static void show(Context context, String location, EpubArticle epubArticle, String imageUrl, Bundle options)
	{
		Intent intent = new Intent(context, EpubImagesActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(KEY_LOCATION, location);
		bundle.putParcelable(KEY_ARTICLE, epubArticle);
		bundle.putString(KEY_IMAGE, imageUrl);
		intent.putExtras(bundle);
		// The options bundle is passed straight to startActivity, for example to carry a
		// transition animation; null starts the activity with the defaults.
		context.startActivity(intent, options);
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_activity_image_gallery);
		// Views must be bound before initUi runs, because initUi touches mViewPager.
		ButterKnife.bind(this);
		mPresenter.attachView(this);
		initUi();

		// The three extras are read back under the same keys that show() wrote them with.
		Bundle bundle = getIntent().getExtras();
		String location = bundle.getString(KEY_LOCATION);
		EpubArticle epubArticle = bundle.getParcelable(KEY_ARTICLE);
		String imageUrl = bundle.getString(KEY_IMAGE);

		mPresenter.setData(location, epubArticle, imageUrl);
		mPresenter.start();
	}

	@Override protected void initUi()
	{
		super.initUi();
		// Keeps two pages on each side of the current one alive, so that neighbouring images stay
		// loaded while swiping.
		mViewPager.setOffscreenPageLimit(2);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setTitle("");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			finishActivity();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override protected void onInject()
	{
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override public void setAdapter(GalleryAdapter adapter)
	{
		mViewPager.setAdapter(adapter);
		// The indicator is attached only after the pager has its adapter, because it reads its
		// page count from that adapter.
		mCirclePageIndicator.setViewPager(mViewPager);
	}

	@Override public void setCurrentIndex(int index)
	{
		mViewPager.setCurrentItem(index);
	}

	@Override public void finishActivity()
	{
		finish();
	}

	@Override public Context getActivityContext()
	{
		return this;
	}
}
