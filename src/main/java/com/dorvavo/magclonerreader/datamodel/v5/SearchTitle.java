/*
 * Top level of search results: a magazine title's id, guid and name with the issues that matched.
 * It can be sent through an Android Parcel together with its nested SearchIssue entries, which in
 * turn carry their SearchPage hits.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchTitle implements Parcelable {
    public int Id;
    public String Guid;
    public String Name;
    /**
     * Null after the no-argument constructor until set; the Parcel constructor always creates a
     * list.
     */
    public ArrayList<SearchIssue> Issues;

    public SearchTitle() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Guid);
        dest.writeString(this.Name);
        dest.writeTypedList(this.Issues);
    }

    public SearchTitle(Parcel in) {
        this.Id = in.readInt();
        this.Guid = in.readString();
        this.Name = in.readString();
        this.Issues = new ArrayList<>();
        // Each issue is read through SearchIssue.CREATOR, so its own fields are read in the order
        // SearchIssue writes them.
        in.readTypedList(this.Issues, SearchIssue.CREATOR);
    }

    public static final Parcelable.Creator<SearchTitle> CREATOR = new Parcelable.Creator<SearchTitle>() {
        @Override
        public SearchTitle createFromParcel(Parcel source) {
            return new SearchTitle(source);
        }

        @Override
        public SearchTitle[] newArray(int size) {
            return new SearchTitle[size];
        }
    };
}
