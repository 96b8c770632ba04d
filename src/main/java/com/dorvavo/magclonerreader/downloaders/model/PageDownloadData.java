/*
 * Holds the inputs for downloading one page: the page number, the issue, an optional custom issue,
 * the picker list and a retina flag. A constructor sets them once and the getters read them back.
 */
package com.dorvavo.magclonerreader.downloaders.model;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;

import java.util.ArrayList;

public class PageDownloadData {

	private ArrayList<Picker> mPicker;
	private int mPage;
	private Issue mIssue;
	private CustomIssue mCustomIssue;
	private boolean mRetinaImages;

	/**
	 * Leaves the custom issue null and the retina flag false, their field defaults.
	 */
	public PageDownloadData(int page, Issue issue, ArrayList<Picker> picker) {
		mPage = page;
		mIssue = issue;
		mPicker = picker;
	}

	public PageDownloadData(int page, Issue issue,
							CustomIssue customIssue,
							ArrayList<Picker> picker,
							boolean retinaImages) {
		mPage = page;
		mIssue = issue;
		mCustomIssue = customIssue;
		mPicker = picker;
		mRetinaImages = retinaImages;
	}

	/**
	 * Compares page numbers only, ignoring issue, pickers and flags, so page 3 of two different
	 * issues counts as equal.
	 */
	@Override public boolean equals(Object obj) {
		if (!(obj instanceof PageDownloadData)) {
			return false;
		}
		PageDownloadData other = (PageDownloadData) obj;
		if (other.mPage == mPage) {
			return true;
		}
		return false;
	}

	public ArrayList<Picker> getPicker() {
		return mPicker;
	}

	public int getPage() {
		return mPage;
	}

	public Issue getIssue() {
		return mIssue;
	}

	public boolean isRetinaImages() {
		return mRetinaImages;
	}

	public CustomIssue getCustomIssue() {
		return mCustomIssue;
	}
}
