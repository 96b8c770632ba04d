/*
 * Holds an article's page range and its text and title. It can be sent through an Android Parcel,
 * which writes the two ints and then the two strings.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

public class Article implements Parcelable {

    public int PageFrom;
    public int PageTo;
    public String Content;
    public String Title;

    /**
     * Stores the values as given; nothing checks that PageFrom is not greater than PageTo, and the
     * strings may be null.
     */
    public Article(int PageFrom, int PageTo, String Content, String Title) {
        this.PageFrom = PageFrom;
        this.PageTo = PageTo;
        this.Content = Content;
        this.Title = Title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in exactly this order: PageFrom, PageTo, Content,
        // Title.
        dest.writeInt(this.PageFrom);
        dest.writeInt(this.PageTo);
        dest.writeString(this.Content);
        dest.writeString(this.Title);
    }

    public Article(Parcel in) {
        this.PageFrom = in.readInt();
        this.PageTo = in.readInt();
        this.Content = in.readString();
        this.Title = in.readString();
    }

    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
