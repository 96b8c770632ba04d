/*
 * Describes one page entry in a custom issue: its page number and the list of pickers attached to
 * it. It can be sent through an Android Parcel, writing the number first and then the picker list.
 */
package com.dorvavo.magclonerreader.datamodel.custombuild;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

public class CustomPage implements Parcelable{

    private int mPage;
    /**
     * Starts empty; setPicker swaps in the caller's list itself rather than a copy.
     */
    private ArrayList<Picker> mPickerArrayList = new ArrayList<>();

    public CustomPage(int page) {
        setPage(page);
    }

    public int getPage() {
        return mPage;
    }

    public ArrayList<Picker> getPicker() {
        return mPickerArrayList;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setPicker(ArrayList<Picker> pickerArrayList) {
        mPickerArrayList = pickerArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPage);
        // The Parcel constructor must read the page number and then this list, in this order.
        dest.writeTypedList(this.mPickerArrayList);
    }

    public CustomPage(Parcel in) {
        this.mPage = in.readInt();
        // readTypedList fills an existing list, so a fresh one is created first.
        this.mPickerArrayList = new ArrayList<>();
        in.readTypedList(this.mPickerArrayList, Picker.CREATOR);
    }

    public static final Parcelable.Creator<CustomPage> CREATOR = new Parcelable.Creator<CustomPage>() {
        @Override
        public CustomPage createFromParcel(Parcel source) {
            return new CustomPage(source);
        }

        @Override
        public CustomPage[] newArray(int size) {
            return new CustomPage[size];
        }
    };
}
