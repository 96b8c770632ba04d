/*
 * Links one article file name to a list of coordinate strings, forming one entry in a page's
 * article map. Both fields are final and set once, either by the public constructor or from a
 * Parcel, where the file name comes first and the coordinate list second.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MapArticle implements Parcelable {

    private final String mArticleFileName;
    private final ArrayList<String> mCoordinates;

    public MapArticle(String articleFileName, ArrayList<String> coordinates) {
        this.mArticleFileName = articleFileName;
        mCoordinates = coordinates;
    }

    public String getArticleFileName() {
        return mArticleFileName;
    }

    public ArrayList<String> getCoordinates() {
        return mCoordinates;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mArticleFileName);
        dest.writeStringList(this.mCoordinates);
    }

    public MapArticle(Parcel in) {
        this.mArticleFileName = in.readString();
        // readStringList fills an existing list, so an empty one must be created first.
        this.mCoordinates = new ArrayList<>();
        in.readStringList(mCoordinates);
    }

    public static final Creator<MapArticle> CREATOR = new Creator<MapArticle>() {
        @Override public MapArticle createFromParcel(Parcel source) {
            return new MapArticle(source);
        }

        @Override public MapArticle[] newArray(int size) {
            return new MapArticle[size];
        }
    };
}
