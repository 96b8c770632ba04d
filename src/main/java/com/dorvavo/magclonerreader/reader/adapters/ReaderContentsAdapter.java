/*
 * Lists an issue's contents entries through BaseReaderAdapter, giving the base class each entry's
 * PageNumber for a position. The list passed in is kept rather than copied, so later changes to it
 * show up in getCount and getItem.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;

import com.dorvavo.magclonerreader.datamodel.Contents;
import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

public class ReaderContentsAdapter extends BaseReaderAdapter {

	private final ArrayList<Contents> mContents;

	public ReaderContentsAdapter(ArrayList<Contents> contents, Context context, Issue issue) {
		super(context, issue);
		mContents = contents;
	}

	@Override
	protected int getPageNumber(int position) {
		return mContents.get(position).PageNumber;
	}

	@Override
	public int getCount() {
		return mContents.size();
	}

	@Override
	public Contents getItem(int position) {
		return mContents.get(position);
	}
}
