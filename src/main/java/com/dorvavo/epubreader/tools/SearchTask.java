/*
 * Runs a full-text search of an EPub off the main thread and hands the ranked articles to a
 * callback. Each search call creates a new AsyncTask, since an AsyncTask instance can run only
 * once, while all of them share one SearchUtil.
 */
package com.dorvavo.epubreader.tools;

import android.os.AsyncTask;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchTask {

    private SearchUtil mSearchUtil = new SearchUtil();

    @Inject
    SearchTask(){}

    public void search(final EPub epub,
                       final SearchCallback cb,
                       String searchString) {
        Search search = new Search(epub, cb, mSearchUtil);
        search.execute(searchString);
    }

    private static class Search extends AsyncTask<String, Void, ArrayList<EpubArticle>>{

        private EPub mEpub;
        private SearchCallback mSearchCallback;
        private SearchUtil mSearchUtil;

        public Search(final EPub epub,
                      final SearchCallback cb,
                      final SearchUtil searchUtil){
            mEpub = epub;
            mSearchCallback = cb;
            mSearchUtil =searchUtil;
        }

        @Override
        protected ArrayList<EpubArticle> doInBackground(String... searchStrings) {
            // Runs on a background thread; only the first string passed to execute is searched.
            return mSearchUtil.searchArticlesInEpub(mEpub, searchStrings[0], mEpub.getFileLocation());
        }

        @Override
        protected void onPostExecute(ArrayList<EpubArticle> results) {
            // Called on the main thread with the background result, so the callback may touch the
            // UI.
            mSearchCallback.onSearchComplete(results);
        }
    }

    public interface SearchCallback{
        void onSearchComplete(ArrayList<EpubArticle> results);
    }
}
