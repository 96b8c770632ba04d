/*
 * Holds one issue arranged for custom reading: an ordered list of scroll pages, each grouping one
 * or more page entries, plus a landscape flag and a cached answer to whether any scroll page
 * stacks several pages. The object is built from an Issue and filled through the setters, then
 * read by the page-counting and vertical-page checks. It can be passed through an Android Parcel:
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.dorvavo.magclonerreader.datamodel.custombuild;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

public class CustomIssue implements Parcelable{

    /**
     * Starts empty so the counting and lookup loops work before setScrollPages is called;
     * setScrollPages replaces the list reference rather than copying entries.
     */
    private ArrayList<CustomScrollPage> mScrollPages = new ArrayList<>();
    private Issue mIssue;
    private boolean isLandscape         = false;
    private static final int HAS_VERTICAL_PAGES = 1;
    private static final int NO_VERTICAL_PAGES = 2;
    /**
     * Three states: 0 means not yet computed, HAS_VERTICAL_PAGES means true, NO_VERTICAL_PAGES
     * means false.
     */
    private int mHasVerticalPages;

    public CustomIssue(@NonNull Issue issue) {
        setIssue(issue);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CustomIssue))
        {
            return false;
        }

        // Two wrappers are equal when their issues are equal; if this wrapper has no issue, the
        // NullPointerException is caught and the result is false.
        try {
            CustomIssue customIssue = (CustomIssue) object;
            return getIssue().equals(customIssue.getIssue());
        }catch (NullPointerException e){
            return false;
        }
    }

    public Issue getIssue() {
        return mIssue;
    }

    /**
     * Sums the entry counts of every scroll page; scroll pages holding 1, 2 and 1 entries give 4.
     */
    public int getNumDownloadPages(){
        int numDownloadPages = 0;
        for (CustomScrollPage page : getScrollPages()){
            final ArrayList<CustomPage> customPages = page.getCustomPages();
            numDownloadPages = numDownloadPages + customPages.size();
        }
        return numDownloadPages;
    }

    public ArrayList<CustomScrollPage> getScrollPages() {
        return mScrollPages;
    }

    /**
     * Computed once and then served from mHasVerticalPages; that cached value is also written to
     * the parcel, so later changes to the scroll pages do not change the answer.
     */
    public boolean hasVerticalPages(){

        if (mHasVerticalPages > 0)
            return mHasVerticalPages == HAS_VERTICAL_PAGES;

        for (CustomScrollPage customScrollPage : mScrollPages){
            // A scroll page with two or more entries counts as vertical, so the first such page
            // ends the scan.
            if (customScrollPage.getCustomPages().size() > 1){
                mHasVerticalPages = HAS_VERTICAL_PAGES;
                return true;
            }
        }

        mHasVerticalPages = NO_VERTICAL_PAGES;
        return false;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setIssue(Issue issue) {
        mIssue = issue;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public void setScrollPages(ArrayList<CustomScrollPage> scrollPages) {
        mScrollPages = scrollPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (pages, issue, landscape byte, cache state) must match the reads in the
        // Parcel constructor.
        dest.writeTypedList(this.mScrollPages);
        dest.writeParcelable(this.mIssue, flags);
        dest.writeByte(this.isLandscape ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mHasVerticalPages);
    }

    protected CustomIssue(Parcel in) {
        this.mScrollPages = in.createTypedArrayList(CustomScrollPage.CREATOR);
        this.mIssue = in.readParcelable(Issue.class.getClassLoader());
        this.isLandscape = in.readByte() != 0;
        this.mHasVerticalPages = in.readInt();
    }

    public static final Parcelable.Creator<CustomIssue> CREATOR = new Parcelable.Creator<CustomIssue>() {
        @Override
        public CustomIssue createFromParcel(Parcel source) {
            return new CustomIssue(source);
        }

        @Override
        public CustomIssue[] newArray(int size) {
            return new CustomIssue[size];
        }
    };
}
