/*
 * Lists an issue's bookmarks through BaseReaderAdapter and gives the base adapter each bookmark's
 * page for a position. Count, items and page numbers all index the same list, so a position must
 * be below its size.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;

import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

public class ReaderBookmarksAdapter extends BaseReaderAdapter {

	private final ArrayList<Bookmark> mBookmarks;

	public ReaderBookmarksAdapter(ArrayList<Bookmark> bookmarks, Context context, Issue issue) {
		super(context, issue);
		mBookmarks = bookmarks;
	}

	@Override
	protected int getPageNumber(int position) {
		return mBookmarks.get(position).page;
	}

	@Override
	public int getCount() {
		return mBookmarks.size();
	}

	@Override
	public Bookmark getItem(int position) {
		return mBookmarks.get(position);
	}
}
