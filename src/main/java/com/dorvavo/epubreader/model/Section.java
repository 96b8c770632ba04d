/*
 * Groups articles under a named section, keeping them in insertion order in a list that is never
 * null. Articles are appended with addArticle and read back by index or as the whole list.
 * getArticle and getArticleCount are package-private and serve EPub's flat position lookups. The
 * section crosses an Android Parcel as id, name and articles, in that order, and the id is set
 * only from a Parcel.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class Section implements Parcelable {

    /**
     * Name of the section (e.g. News / Sport)
     */
    private String mSectionName;

    /**
     * ID of the section
     */
    private int mId;

    @NonNull
    private ArrayList<EpubArticle> mArticles = new ArrayList<>();

    /**
     * Add an article to this section
     */
    public void addArticle(EpubArticle article) {
        this.mArticles.add(article);
    }

    @Nullable
    EpubArticle getArticle(int position) {
        if (position < 0) {
            return null;
        }

        // Example: with 3 articles, position 2 passes 3 >= 3 and returns the last one, while
        // position 3 fails and gives null instead of throwing.
        if (mArticles.size() >= (position + 1)) {
            return mArticles.get(position);
        } else {
            return null;
        }

    }

    int getArticleCount() {
        return this.mArticles.size();
    }

    @NonNull
    public ArrayList<EpubArticle> getArticles() {
        // Returns the internal list itself, so any change a caller makes to it alters this
        // section.
        return mArticles;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public void setSectionName(String sectionName) {
        mSectionName = sectionName;
    }

    @Override public String toString() {
        return mSectionName;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mSectionName);
        dest.writeTypedList(this.mArticles);
    }

    public Section() {
    }

    public Section(Parcel in) {
        this.mId = in.readInt();
        this.mSectionName = in.readString();
        this.mArticles = new ArrayList<>();
        in.readTypedList(mArticles, EpubArticle.CREATOR);
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override public Section[] newArray(int size) {
            return new Section[size];
        }
    };

}
