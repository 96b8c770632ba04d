/*
 * Represents one page of the page map: its page number and the articles drawn on it, keyed by
 * article file name in a sorted TreeMap. When constructed directly, the article map may be null,
 * and hasArticles treats null and empty alike. In a Parcel the map is flattened to a list of its
 * values. Reading rebuilds the map keyed by each article's own file name, so after a round trip
 * the map is empty rather than null.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.TreeMap;

public class MapPage implements Parcelable {

    private TreeMap<String, MapArticle> mMapArticles;
    private int mPage;

    public MapPage(int page, @Nullable TreeMap<String, MapArticle> mapArticles) {
        mPage = page;
        mMapArticles = mapArticles;
    }

    public TreeMap<String, MapArticle> getMapArticles() {
        return mMapArticles;
    }

    public int getPage() {
        return mPage;
    }

    public boolean hasArticles() {
        return mMapArticles != null && mMapArticles.size() > 0;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPage);

        ArrayList<MapArticle> mapArticlearrayList = new ArrayList<>();
        if (this.mMapArticles != null) {
            mapArticlearrayList.addAll(this.mMapArticles.values());
        }

        dest.writeTypedList(mapArticlearrayList);
    }

    protected MapPage(Parcel in) {
        this.mPage = in.readInt();

        ArrayList<MapArticle> mapArticleArrayList = in.createTypedArrayList(MapArticle.CREATOR);

        this.mMapArticles = new TreeMap<>();
        for (MapArticle mapArticle : mapArticleArrayList) {
            // Articles that repeat a file name collapse to the last one read.
            this.mMapArticles.put(mapArticle.getArticleFileName(), mapArticle);
        }
    }

    public static final Creator<MapPage> CREATOR = new Creator<MapPage>() {
        @Override public MapPage createFromParcel(Parcel source) {
            return new MapPage(source);
        }

        @Override public MapPage[] newArray(int size) {
            return new MapPage[size];
        }
    };
}
