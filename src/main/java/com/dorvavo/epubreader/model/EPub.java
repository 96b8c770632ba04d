/*
 * Holds a parsed publication: its base folder, its name, an ordered list of sections of articles,
 * and an optional map from page number to the articles drawn on that page. Lookups by flat
 * position walk the sections in order, treating their articles as one concatenated list. Page
 * lookups go through the page map and then find the article by file name. The object crosses an
 * Android Parcel; the page map is written as a plain list of pages and rebuilt, keyed by each
 * page's own number, when read back.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.TreeMap;

public class EPub implements Parcelable {

    private String mFileLocation;
    private String mName;
    /**
     * Keyed by page number. It is null on a new instance until setMapPages is called, but it is
     * always non-null after reading from a Parcel.
     */
    @Nullable private TreeMap<Integer, MapPage> mMapPages;
    private ArrayList<Section> mSections = new ArrayList<>();

    public void addSection(Section section) {
        this.mSections.add(section);
    }

    public ArrayList<EpubArticle> getAllArticles() {
        ArrayList<EpubArticle> allArticles = new ArrayList<>();
        if (mSections != null) {
            for (Section section : mSections) {
                allArticles.addAll(section.getArticles());
            }
        }

        return allArticles;
    }


    @Nullable public EpubArticle getArticle(int position) {
        if (mSections != null) {
            int currentPosition = 0;
            for (Section section : mSections) {

                // Example: sections of 3 and 4 articles and position 5: the first check 5 < 3
                // fails and currentPosition becomes 3; then 5 < 7 holds, so index 2 of the second
                // section is returned. A negative position reaches Section.getArticle as a
                // negative index, which yields null.
                if (position < (currentPosition + section.getArticleCount())) {
                    return section.getArticle(position - currentPosition);
                }
                currentPosition += section.getArticleCount();
            }
        }
        return null;
    }

    public int getArticleCount() {
        int articleCount = 0;
        if (mSections != null) {
            for (Section section : mSections) {
                articleCount += section.getArticleCount();
            }
        }
        return articleCount;
    }


    public EpubArticle getArticleForPageNumber(int pageNumber) {
        // Expects the page map to be set before this is called.
        MapPage mapPage = mMapPages.get(pageNumber);

        String articleFileName = null;
        if (mapPage != null && mapPage.getMapArticles() != null && mapPage.getMapArticles().size() > 0) {
            // The TreeMap is keyed by file name, so this picks the article whose name sorts first
            // on that page. A missing page or an empty map leaves the name null, and the result is
            // then null.
            MapArticle mapArticle = mapPage.getMapArticles().get(mapPage.getMapArticles().firstKey());
            articleFileName = mapArticle.getArticleFileName();
        }
        return getEpubArticle(articleFileName);
    }

    @Nullable
    public EpubArticle getEpubArticle(@Nullable String articleFileName) {
        if (articleFileName != null && mSections != null) {
            for (Section section : mSections) {
                for (EpubArticle epubArticle : section.getArticles()) {
                    // Matches by exact file name; the first match in section order wins.
                    if (epubArticle.getFileName().equals(articleFileName)) {
                        return epubArticle;
                    }
                }
            }
        }
        return null;
    }

    public String getFileLocation() {
        // Appends the fixed "/ops/" subfolder to the stored location on every call; the setter
        // stores the location without it.
        return mFileLocation + "/ops/";
    }

    @Nullable
    public MapPage getMapPage(EpubArticle article) {
        if (mMapPages != null) {
            // Pages are scanned in ascending page number, so an article mapped to several pages
            // returns its lowest page.
            for (MapPage mapPage : mMapPages.values()) {
                if (mapPage.getMapArticles() != null) {
                    MapArticle mapArticle = mapPage.getMapArticles().get(article.getFileName());
                    if (mapArticle != null) {
                        return mapPage;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public TreeMap<Integer, MapPage> getMapPages() {
        return mMapPages;
    }

    public String getName() {
        return mName;
    }

    @Nullable
    public ArrayList<Section> getSections() {
        // Builds a new list of only the sections that have at least one article, so indexes here
        // can differ from the flat positions used by getArticle; the result is never null.
        ArrayList<Section> sectionList = new ArrayList<>();

        for (Section section : mSections) {
            if (section.getArticleCount() > 0) {
                sectionList.add(section);
            }
        }
        return sectionList;
    }

    public void setFileLocation(String fileLocation) {
        mFileLocation = fileLocation;
    }

    public void setMapPages(TreeMap<Integer, MapPage> mapPages) {
        mMapPages = mapPages;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mFileLocation);
        dest.writeString(this.mName);
        dest.writeTypedList(this.mSections);
        // Values are written in ascending page order. Keys are not written because each MapPage
        // carries its own page number.
        ArrayList<MapPage> mapPages = new ArrayList<>();
        if (mMapPages != null) {
            mapPages.addAll(mMapPages.values());
        }
        dest.writeTypedList(mapPages);
    }

    public EPub() {
    }

    protected EPub(Parcel in) {
        this.mFileLocation = in.readString();
        this.mName = in.readString();
        this.mSections = in.createTypedArrayList(Section.CREATOR);

        ArrayList<MapPage> mapPages = in.createTypedArrayList(MapPage.CREATOR);
        // Rebuilds the keyed map; if two pages share a number, only the last one read is kept.
        mMapPages = new TreeMap<>();
        for (MapPage mapPage : mapPages) {
            mMapPages.put(mapPage.getPage(), mapPage);
        }
    }

    public static final Creator<EPub> CREATOR = new Creator<EPub>() {
        @Override public EPub createFromParcel(Parcel source) {
            return new EPub(source);
        }

        @Override public EPub[] newArray(int size) {
            return new EPub[size];
        }
    };
}
