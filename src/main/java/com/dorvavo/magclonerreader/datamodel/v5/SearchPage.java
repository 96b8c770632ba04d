/*
 * Holds one page hit inside a search issue: the page number and a description. It can be sent
 * through an Android Parcel, which writes the int first and then the string.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchPage implements Parcelable {
    public int PageNumber;
    public String Description;

    public SearchPage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PageNumber);
        dest.writeString(this.Description);

    }

    /**
     * The int must be read before the string, mirroring writeToParcel; a null Description comes
     * back as null.
     */
    public SearchPage(Parcel in) {
        this.PageNumber = in.readInt();
        this.Description = in.readString();
    }

    public static final Parcelable.Creator<SearchPage> CREATOR = new Parcelable.Creator<SearchPage>() {
        @Override
        public SearchPage createFromParcel(Parcel source) {
            return new SearchPage(source);
        }

        @Override
        public SearchPage[] newArray(int size) {
            return new SearchPage[size];
        }
    };
}
