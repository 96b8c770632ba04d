/*
 * Shares one article: a background task builds a send intent whose subject comes from string
 * resources and whose text is an HTML excerpt of the article, then shows a system chooser on the
 * main thread. The Context is reached only through the IShareArticle callbacks, which supply
 * strings and start the activity.
 */
package com.dorvavo.epubreader.tools;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;

import androidx.annotation.StringRes;

import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.magclonerbase.R;

public class ShareArticle {

    /**
     * Maximum excerpt length in characters, counted from the headline marker.
     */
    private static final int MAX_ARTICLE_LENGTH = 1000;

    public static void shareArticle(final Context context,
                              final EpubArticle article,
                              final String filesLocation) {

        final GetShareArticleIntent task = new GetShareArticleIntent(article, filesLocation, new IShareArticle() {
            @Override
            public String getString(int resId) {
                return context.getString(resId);
            }

            @Override
            public void startActivity(Intent intent) {
                context.startActivity(intent);
            }
        });
        task.execute();
    }

    private static class GetShareArticleIntent extends AsyncTask<Void, Void, Intent>{

        private final EpubArticle mArticle;
        private final String mEpubLocation;
        private final IShareArticle mIShareArticle;

        public GetShareArticleIntent(EpubArticle article, String epubLocation, final IShareArticle iShareArticle) {
            mArticle = article;
            mEpubLocation = epubLocation;
            mIShareArticle = iShareArticle;
        }

        @Override
        protected Intent doInBackground(Void... voids) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/html");
            final String title = String.format(mIShareArticle.getString(R.string.epub_share_title), mIShareArticle.getString(R.string.app_name), mArticle.getHeadline());

            String htmlText = ArticleUtils.getHtmlText(mEpubLocation, mArticle);
            // Without article text, the intent still carries the subject line.
            if( htmlText != null) {
                // If no headline marker is found, indexOf returns -1 and the excerpt starts at
                // index 0.
                int start = Math.max(0, htmlText.indexOf("<h2 id=\"headline\""));
                int textLength = htmlText.length();
                int end = htmlText.lastIndexOf("</p>", Math.min(textLength, MAX_ARTICLE_LENGTH));
                // Example: a marker at 300 in a 5000-character text gives the excerpt 300 to 1300;
                // a marker at 100 in a 400-character text clamps end to 400.
                end = Math.min(textLength, start + MAX_ARTICLE_LENGTH);
                shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlText.substring(start, end) + "... <br /><br /><a href='https://www.reader-app.example'>Read more in the app from https://www.reader-app.example/</a>"));
            }
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);

            return shareIntent;
        }

        @Override
        protected void onPostExecute(Intent shareIntent) {
            // The chooser lets the user pick the target app, with its title taken from string
            // resources.
            mIShareArticle.startActivity(Intent.createChooser(shareIntent, mIShareArticle.getString(R.string.epub_share_choose)));
        }
    }

    /**
     * Callbacks that give the task string lookup and activity launching without it holding a
     * Context.
     */
    interface IShareArticle{
        String getString(@StringRes int resId);
        void startActivity(Intent intent);
    }
}
