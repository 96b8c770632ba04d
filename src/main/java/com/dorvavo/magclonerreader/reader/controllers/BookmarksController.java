/*
 * Manages the reader's bookmarks panel for one issue. The constructor injects the database and
 * orientation helpers, wires the list and add button from the reader activity's layout, and loads
 * the issue's bookmarks in the background. Each add or remove opens the database, writes, closes
 * it and starts a fresh LoadBookmarks, which replaces bookmarksArray and the list adapter. Tapping
 * a bookmark jumps the reader to its page and hides the panel; long-pressing asks for confirmation
 * before removing it.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.adapters.ReaderBookmarksAdapter;
import com.dorvavo.magclonerreader.reader.interfaces.StandardReaderCallback;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.Dialogs;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Controller for Bookmarks.
 */
public class BookmarksController {

    /**
     * Replaced on every load; list positions index into it, so the click handlers read whatever
     * the latest load stored.
     */
    private ArrayList<Bookmark> bookmarksArray;
    private ListView bookmarksList;
    private LinearLayout bookmarksLayout;

    private StandardReaderCallback mCallback;
    private ReaderPrintActivity mBaseReader;
    private Context mContext;
    private Issue mIssue;

    private int longClickPosition;

    private Animation animInRight, animOutRight;
    @Inject
    DBBookmarks mDBBookmarks;
    @Inject
    OrientationUtil mOrientationUtil;

    /**
     * Default constructor
     * @param context Context
     * @param callback Standard Reader InteractionCallback
     * @param baseReader Reader activity
     * @param issue Active Issue
     */
    public BookmarksController(Context context, StandardReaderCallback callback, ReaderPrintActivity baseReader, Issue issue) {
        ((BaseApplication) context.getApplicationContext())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .plusReaderActivity(new ReaderModule(context))
                .inject(this);

        // Injection above must come first, since LoadBookmarks and addBookmark use the injected
        // database and orientation helper.
        this.mContext = context;
        this.mCallback = callback;
        this.mBaseReader = baseReader;
        this.mIssue = issue;

        // initUi needs mContext and mBaseReader set and must run before the load, because
        // onPostExecute sets the adapter on bookmarksList.
        initUi();

        new LoadBookmarks().execute();
    }

    private void addBookmark(int page) {

        // Worked example: pager position 3 becomes page 6; with getNumberOfPages returning 10 the
        // cap is 10*2-3 = 17, so 6 is kept. Position 9 gives 18, which is capped to 17.
        if (mOrientationUtil.getOrientation(mBaseReader, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE) {
            // In spread mode the pager position is a spread, convert it to a page.
            page = page * 2;
            // Don't go over page limit
            page = Math.min(page, (mCallback.getNumberOfPages() * 2) - 3);
        }

        // The database is opened and closed around each operation rather than held open.
        mDBBookmarks.open();
        // Pages are stored zero-based but labelled one-based, so page 6 is labelled with the page
        // string followed by 7.
        long result = mDBBookmarks.createBookmark(mIssue, mContext.getString(R.string.page) + " " + (page + 1), page);
        mDBBookmarks.close();

        // A result of zero or less is reported as an existing bookmark; the list is reloaded
        // either way.
        if (result <= 0) {
            Toast.makeText(mContext, R.string.bookmarks_exists, Toast.LENGTH_LONG).show();
        }

        new LoadBookmarks().execute();
    }

    private void initUi() {

        animInRight = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
        animOutRight = AnimationUtils.loadAnimation(mContext, R.anim.out_to_right);

        bookmarksList = (ListView) mBaseReader.findViewById(R.id.readerBookmarksListView);
        bookmarksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the tapped row's position in bookmarksArray.
                Bookmark bookmark = bookmarksArray.get(arg2);
                if (bookmark != null) {
                    mCallback.showPage(bookmark.page);
                    hide();
                }
            }
        });
        bookmarksList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // position is captured here but looked up in bookmarksArray only when the user
                // confirms.
                Dialogs.showRemoveBookmark(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            removeBookmark(bookmarksArray.get(position));
                        }
                        // The dialog is dismissed for any button, not only the positive one.
                        dialog.dismiss();
                    }
                });
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire.
                return true;
            }
        });
        if (bookmarksList != null)
            bookmarksList.setEmptyView(mBaseReader.findViewById(R.id.readerBookmarksEmpty));

        bookmarksLayout = (LinearLayout) mBaseReader.findViewById(R.id.readerBookmarksLayout);

        Button addNoteButton = (Button) mBaseReader.findViewById(R.id.readerBookmarksAddButton);
        addNoteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Any exception from reading the pager or adding the bookmark is swallowed;
                // nothing is added and no message is shown.
                try {
                    int page = mCallback.getPager().getCurrentItem();
                    addBookmark(page);

                } catch (Exception e) {
                    // Failures while adding a bookmark are ignored.
                }
            }
        });
    }

    private void removeBookmark(Bookmark bookmark) {
        mDBBookmarks.open();
        // A bookmark is identified by its issue guid together with its page.
        mDBBookmarks.deleteBookmark(bookmark.issueGuid, bookmark.page);
        mDBBookmarks.close();
        new LoadBookmarks().execute();
    }

    public class LoadBookmarks extends AsyncTask<Void, Void, Boolean> {

        private ReaderBookmarksAdapter adapter;

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                // Reset first, so if the database read throws, bookmarksArray is an empty list
                // rather than the previous one.
                bookmarksArray = new ArrayList<>();
                mDBBookmarks.open();
                bookmarksArray = mDBBookmarks.getBookmarksForIssue(mIssue.getGuid());
                mDBBookmarks.close();

                if (bookmarksArray != null && bookmarksArray.size() > 0) {
                    adapter = new ReaderBookmarksAdapter(bookmarksArray, mContext, mIssue);
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean passed) {
            super.onPostExecute(passed);
            // passed is always true, so the adapter is always set; with no bookmarks it is null,
            // which empties the list and lets the empty view show.
            if (passed) {
                bookmarksList.setAdapter(adapter);
            }
        }
    }

    public void hide() {
        // Acts only when visible, so the out animation is not replayed on an already hidden panel.
        if (bookmarksLayout != null && bookmarksLayout.getVisibility() == View.VISIBLE) {
            bookmarksLayout.setVisibility(View.GONE);
            bookmarksLayout.startAnimation(animOutRight);
        }
    }

    public boolean isVisible() {
        // No null check, so this needs initUi to have found the layout.
        return bookmarksLayout.getVisibility() == View.VISIBLE;
    }

    public void removeBookmarksContextCalled() {
        removeBookmark(bookmarksArray.get(longClickPosition));
    }

    public void showBookmarks() {
        // Plays the in animation on every call, even when the panel is already visible.
        if (bookmarksLayout != null) {
            bookmarksLayout.setVisibility(View.VISIBLE);
            bookmarksLayout.startAnimation(animInRight);
        }
    }
}
