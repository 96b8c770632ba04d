/*
 * Shows the images of one article as a gallery and opens it at a chosen image. setData must be
 * called before start. start parses the article file for image sources and gives the view an
 * adapter whose click closes the screen. It then selects the first image whose file name ends the
 * given URL.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.epubreader.ui.adapters.GalleryAdapter;

import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

class EpubImagesPresenter extends BasePresenter<EpubImagesPresenter.View>
{
	@Inject XmlParser mXmlParser;

	private String mLocation;
	private EpubArticle mArticle;
	private String mImageUrl;

	@Inject EpubImagesPresenter()
	{
	}

	void setData(String location, EpubArticle article, String imageUrl)
	{
		mLocation = location;
		mArticle = article;
		mImageUrl = imageUrl;
	}

	@Override protected void start()
	{
		File articleFile = mArticle.getFile(mLocation);
		ArrayList<String> images = new ArrayList<>();
		try
		{
			images = mXmlParser.getArticleImages(articleFile);
		}
		catch (XmlPullParserException | IOException e)
		{
			// A parse failure is only logged; the gallery then opens empty and no index is set.
			e.printStackTrace();
		}

		// the image sources are relative to the article's file
		getMView().setAdapter(new GalleryAdapter(getMView().getActivityContext(), images,
			articleFile.getParent() + File.separator, new android.view.View.OnClickListener()
		{
			@Override public void onClick(android.view.View v)
			{
				getMView().finishActivity();
			}
		}));

		for (int i = 0; i < images.size(); i++)
		{
			// Example: the source images/pic2.jpg gives the name pic2.jpg, which matches a URL
			// ending in /pic2.jpg. With no match, setCurrentIndex is never called.
			if (mImageUrl.endsWith(new File(images.get(i)).getName()))
			{
				getMView().setCurrentIndex(i);
				break;
			}
		}
	}

	interface View extends BaseView
	{
		void setAdapter(GalleryAdapter adapter);

		void setCurrentIndex(int index);
	}
}
