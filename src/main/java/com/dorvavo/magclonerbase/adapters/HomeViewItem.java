/*
 * Describes one row of a home screen list. A row holds a list of parcelable elements, a single
 * element, or neither, along with a row type, view type, title, category and card listener.
 * `mType` alone decides both sort order (`compareTo`) and equality, so two rows of the same type
 * are equal whatever they hold. `writeToParcel` and the Parcel constructor must keep the same
 * field order. Element classes are written as Serializable `Class` objects so their class loaders
 * can be used on read. The card listener is not written, so a restored row has it null.
 */
package com.dorvavo.magclonerbase.adapters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorvavo.magclonerbase.pm.views.PmHomepageCardBase;
import com.dorvavo.magclonerreader.datamodel.Issue;

import io.swagger.client.models.CategoryAppData;

import java.util.ArrayList;

public class HomeViewItem<T extends Parcelable> implements Comparable<HomeViewItem>, Parcelable {

    /**
     * Row kinds stored in `mType`, whose numeric order is the sort order; for example,
     * `TYPE_BANNER` (1) sorts before `TYPE_COLLECTIONS` (5).
     */
    public static final int TYPE_LIST = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_LATEST_ISSUES = 3;
    public static final int TYPE_COLLECTIONS = 5;
    static final int TYPE_POCKETMAGS_PLUS = 6;

    /**
     * Values stored in `mViewType` and returned unchanged by `getView`, while `getViewType` folds
     * them into a smaller set.
     */
    public static final int VIEW_ISSUES = 0;
    public static final int VIEW_COLLECTIONS = 9;
    public static final int VIEW_CATEGORY_BANNER = 1;
    public static final int VIEW_SINGLE_ISSUE = 2;
    public static final int VIEW_MAGAZINES = 3;
    public static final int VIEW_SINGLE_MAGAZINE = 4;
    public static final int VIEW_REGISTER = 5;
    public static final int VIEW_RECOMMENDED_MAGAZINES = 6;
    public static final int VIEW_LATEST_ISSUES = 7;
    public static final int VIEW_POCKETMAGS_PLUS = 10;

    private ArrayList<T> mArray;
    private T mItem;
    private int mType;
    private CategoryAppData mCategory;
    private String mTitle;
    private int mViewType;

    private PmHomepageCardBase.CardListener cardListener;

    public HomeViewItem(ArrayList<T> array, int type, String title, int viewType) {
        mArray = array;
        mType = type;
        mTitle = title;
        mViewType = viewType;
    }

    public HomeViewItem(T item, int type, String title, int viewType) {
        mItem = item;
        mType = type;
        mTitle = title;
        mViewType = viewType;
    }

    /**
     * Leaves the list, item, title and category null, for rows that carry no content.
     */
    public HomeViewItem(int type, int viewType) {
        mType = type;
        mViewType = viewType;
    }

    public HomeViewItem(Parcel in) {
        // Reads the count that `writeToParcel` wrote; 0 stands for both a null and an empty list,
        // so an empty list comes back as null.
        int aLength = in.readInt();
        if(aLength == 0){
            mArray = null;
        } else {
            // This is the class of the first element only, and its loader is used for the whole
            // list.
            Class dataType = (Class) in.readSerializable();
            mArray = new ArrayList<>(aLength);
            in.readList(mArray, dataType.getClassLoader());
        }
        // A flag of 1 means an item follows, preceded by its class; 0 leaves `mItem` null.
        if (in.readInt() > 0) {
            Class aClass = (Class) in.readSerializable();
            mItem = in.readParcelable(aClass.getClassLoader());
        }
        mType = in.readInt();
        mCategory = in.readParcelable(CategoryAppData.class.getClassLoader());
        mTitle = in.readString();
        mViewType = in.readInt();
    }

    @Override
    public boolean equals(Object obj) {
        // Only `mType` is compared, so view type, title and contents are ignored.
        return obj instanceof HomeViewItem && ((HomeViewItem) obj).getType() == this.getType();
    }

    public int getType() {
        return mType;
    }

    public int getViewType() {
        // For example, `VIEW_COLLECTIONS` (9) gives 5 and `VIEW_MAGAZINES` (3) gives 0.
        // `VIEW_CATEGORY_BANNER`, `VIEW_SINGLE_ISSUE` and `VIEW_SINGLE_MAGAZINE`, like any value
        // not listed, fall through to 1.
        switch (mViewType) {
            case VIEW_COLLECTIONS:
                return 5;
            case VIEW_ISSUES:
            case VIEW_MAGAZINES:
            case VIEW_RECOMMENDED_MAGAZINES:
                return 0;
            case VIEW_REGISTER:
                return 2;
            case VIEW_LATEST_ISSUES:
                return 3;
            case VIEW_POCKETMAGS_PLUS:
                return 6;
            default:
                return 1; // category banner
        }
    }

    public void setCategory(CategoryAppData category) {
        mCategory = category;
    }

    public void setRegisterListener(PmHomepageCardBase.CardListener listener) {
        cardListener = listener;
    }

    /**
     * Returns null when there is no list. Otherwise it returns the first Issue that is not owned,
     * and falls back to the first element, so the list must hold at least one element and that
     * element must be an Issue.
     */
    public Issue getFirstUnboughtIssue() {
        if (mArray == null) {
            return null;
        }
        for (T data : mArray) {
            if (data instanceof Issue && !((Issue) data).isOwned()) {
                return (Issue) data;
            }
        }
        return (Issue) mArray.get(0);
    }

    public int getView() {
        return mViewType;
    }

    public T getItem() {
        return mItem;
    }

    public PmHomepageCardBase.CardListener getCardListener() {
        return cardListener;
    }

    public String getTitle() {
        return mTitle;
    }

    public CategoryAppData getCategory() {
        return mCategory;
    }

    public ArrayList<T> getArray() {
        return mArray;
    }

    public static final Creator<HomeViewItem> CREATOR = new Creator<HomeViewItem>() {
        @Override
        public HomeViewItem createFromParcel(Parcel in) {
            return new HomeViewItem(in);
        }

        @Override
        public HomeViewItem[] newArray(int size) {
            return new HomeViewItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull HomeViewItem another) {
        // Subtracts the type codes, which are small enough here that the result cannot overflow; a
        // negative result means this row sorts first.
        return this.mType - another.getType();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing 0 for an empty list means no class entry is written, which matches the reader
        // skipping the class when it sees 0.
        if(mArray == null || mArray.size() == 0){
            dest.writeInt(0);
        } else {
            dest.writeInt(mArray.size());
            dest.writeSerializable(mArray.get(0).getClass());
            dest.writeList(mArray);
        }
        if (mItem == null) {
            dest.writeInt(0);
        } else {
            // The 1 flag and the class must come before the item, in the order the Parcel
            // constructor reads them.
            dest.writeInt(1);
            dest.writeSerializable(mItem.getClass());
            dest.writeParcelable(mItem, flags);
        }
        dest.writeInt(mType);
        dest.writeParcelable(mCategory, flags);
        dest.writeString(mTitle);
        dest.writeInt(mViewType);
    }
}
