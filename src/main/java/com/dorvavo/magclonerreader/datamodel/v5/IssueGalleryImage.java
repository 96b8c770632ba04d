/*
 * Describes one gallery image on an issue page: ids, page number, sort order, image paths, and the
 * pickers attached to it. Instances are made only from an Android Parcel, and writeToParcel writes
 * the fields back in the same order.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

public class IssueGalleryImage implements Parcelable {

    private int Id;
    private int IssueHyperlinkId;
    private int PageNumber;
    private String Path;
    private String OriginalPath;
    private int SortOrder;
    private ArrayList<Picker> ListGalleryPickerItems;

    /**
     * Reads the ints and strings in writeToParcel order: Id, IssueHyperlinkId, PageNumber, Path,
     * OriginalPath, SortOrder, then the picker list.
     */
    public IssueGalleryImage(Parcel in) {
        Id = in.readInt();
        IssueHyperlinkId = in.readInt();
        PageNumber = in.readInt();
        Path = in.readString();
        OriginalPath = in.readString();
        SortOrder = in.readInt();
        // The list must exist before the next line, because readTypedList fills the list returned
        // by the getter.
        ListGalleryPickerItems = new ArrayList<>();
        in.readTypedList(getListGalleryPickerItems(), Picker.CREATOR);
    }


    public int getId() {
        return Id;
    }

    public ArrayList<Picker>  getListGalleryPickerItems() {
        return ListGalleryPickerItems;
    }

    public String getOriginalPath() {
        return OriginalPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(IssueHyperlinkId);
        dest.writeInt(PageNumber);
        dest.writeString(Path);
        dest.writeString(OriginalPath);
        dest.writeInt(SortOrder);
        // The picker list is written last, matching the final read in the Parcel constructor.
        dest.writeTypedList(ListGalleryPickerItems);
    }

    public static final Creator<IssueGalleryImage> CREATOR = new Creator<IssueGalleryImage>() {
        @Override
        public IssueGalleryImage createFromParcel(Parcel in) {
            return new IssueGalleryImage(in);
        }

        @Override
        public IssueGalleryImage[] newArray(int size) {
            return new IssueGalleryImage[size];
        }
    };
}
