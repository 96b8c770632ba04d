/*
 * Groups the page entries shown together in one scroll step, together with an int scroll type that
 * getIsJump checks against SCROLL_JUMP. containsPage looks up entries by page number. The object
 * can be sent through an Android Parcel, writing the entries first and then the type.
 */
package com.dorvavo.magclonerreader.datamodel.custombuild;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomScrollPage implements Parcelable {

    private ArrayList<CustomPage> customPages = new ArrayList<>();
    private static final int SCROLL_JUMP = 1;
    /**
     * Defaults to 0, so a scroll page made with the no-argument constructor is not a jump until
     * setScrollType(1) is called.
     */
    private int scrollType;

    public CustomScrollPage(){

    }

    /**
     * Linear scan of the entries; duplicates make no difference, and a null list or an empty one
     * gives false.
     */
    public boolean containsPage(int page){
        if (customPages == null)
            return false;

        for (CustomPage customPage : customPages){
            if (customPage.getPage() == page)
                return true;
        }

        return false;
    }

    public ArrayList<CustomPage> getCustomPages() {
        return customPages;
    }

    public boolean getIsJump(){
        return scrollType == SCROLL_JUMP;
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }

    public CustomScrollPage(Parcel parcel) {
        this.customPages = new ArrayList<>();
        // readTypedList fills the list it is given, so the list is created on the line above; the
        // entries must be read before the type because writeToParcel writes them first.
        parcel.readTypedList(this.customPages, CustomPage.CREATOR);
        this.scrollType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.customPages);
        dest.writeInt(this.scrollType);
    }

    public static final Parcelable.Creator<CustomScrollPage> CREATOR =
            new Parcelable.Creator<CustomScrollPage>() {
        @Override
        public CustomScrollPage createFromParcel(Parcel in) {
            return new CustomScrollPage(in);
        }

        @Override
        public CustomScrollPage[] newArray(int size) {
            return new CustomScrollPage[size];
        }
    };
}
