/*
 * Holds one issue found by a search: its id, guid and name, the matching pages, and optionally the
 * full Issue. It can be sent through an Android Parcel in field order, so it can ride inside a
 * SearchTitle's issue list.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

public class SearchIssue implements Parcelable {
    public int Id;
    public String Guid;
    public String Name;
    /**
     * Stays null after the no-argument constructor; after a Parcel read it is always a list,
     * possibly empty.
     */
    public ArrayList<SearchPage> SearchResults;
    public Issue issue;

    public SearchIssue() {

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
        dest.writeTypedList(this.SearchResults);
        // Written last with writeParcelable, which also accepts null, and read back with the Issue
        // class loader in the Parcel constructor.
        dest.writeParcelable(this.issue, flags);
    }

    public SearchIssue(Parcel in) {
        this.Id = in.readInt();
        this.Guid = in.readString();
        this.Name = in.readString();
        this.SearchResults = new ArrayList<>();
        in.readTypedList(this.SearchResults, SearchPage.CREATOR);
        this.issue = in.readParcelable(Issue.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchIssue> CREATOR = new Parcelable.Creator<SearchIssue>() {
        @Override
        public SearchIssue createFromParcel(Parcel source) {
            return new SearchIssue(source);
        }

        @Override
        public SearchIssue[] newArray(int size) {
            return new SearchIssue[size];
        }
    };
}
