/*
 * Describes one article: its headline, byline, image link, section name, advert flag, page number
 * and the file name of its content. Identity rests on the file name alone, since both equals and
 * compareTo use it, so sorting orders articles by file name. Paths to the content are built by
 * joining a folder supplied by the caller with that file name. mId and mPageNumber have no setters
 * and are filled only when read from a Parcel.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.File;

public class EpubArticle implements Parcelable, Comparable<EpubArticle> {
    private String mId;
    private String mHeadline;
    private String mByline;
    private String mArticleLink;
    private String mImageLink;
    private String mSectionName;
    private boolean mIsAdvert;
    private int mPageNumber;

    @Override public boolean equals(Object o) {
        if (!(o instanceof EpubArticle)) {
            return false;
        }

        EpubArticle other = (EpubArticle) o;
        // Two articles are equal when their file names match, whatever their other fields hold.
        return other.mArticleLink.equals(this.mArticleLink);
    }

    public String getArticleLocation(String fileLocation) {
        return "file:////" + fileLocation + "/" + mArticleLink;
    }

    public String getByline() {
        return mByline;
    }

    public File getFile(String fileLocation) {
        // Same relative path as getArticleLocation, but returned as a File without the URI prefix.
        String articleFileLocation = fileLocation + "/" + mArticleLink;
        return new File(articleFileLocation);
    }

    public String getFileName() {
        return mArticleLink;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getImageLink() {
        return mImageLink;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public boolean isAdvert() {
        return mIsAdvert;
    }

    public void setByline(String byline) {
        this.mByline = byline;
    }

    public void setFileName(String articleLink) {
        this.mArticleLink = articleLink;
    }

    public void setHeadline(String headline) {
        this.mHeadline = headline;
    }

    public void setImageLink(String imageLink) {
        mImageLink = imageLink;
    }

    public void setIsAdvert(boolean isAdvert) {
        mIsAdvert = isAdvert;
    }

    public void setSectionName(String sectionName) {
        mSectionName = sectionName;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mHeadline);
        dest.writeString(this.mByline);
        dest.writeString(this.mArticleLink);
        dest.writeString(this.mImageLink);
        dest.writeString(this.mSectionName);
        // The advert flag goes last, as a byte (1 for true); the Parcel constructor must read the
        // fields in exactly this order.
        dest.writeInt(this.mPageNumber);
        dest.writeByte(this.mIsAdvert ? (byte) 1 : (byte) 0);
    }

    public EpubArticle() {
    }

    protected EpubArticle(Parcel in) {
        this.mId = in.readString();
        this.mHeadline = in.readString();
        this.mByline = in.readString();
        this.mArticleLink = in.readString();
        this.mImageLink = in.readString();
        this.mSectionName = in.readString();
        this.mPageNumber = in.readInt();
        // Any nonzero byte reads as true.
        this.mIsAdvert = in.readByte() != 0;
    }

    public static final Creator<EpubArticle> CREATOR = new Creator<EpubArticle>() {
        @Override public EpubArticle createFromParcel(Parcel source) {
            return new EpubArticle(source);
        }

        @Override public EpubArticle[] newArray(int size) {
            return new EpubArticle[size];
        }
    };

    @Override public int compareTo(@NonNull EpubArticle o) {
        return this.mArticleLink.compareTo(o.mArticleLink);
    }
}
