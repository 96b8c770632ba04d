package com.dorvavo.magclonerreader.datamodel;

/**
 * Item of the filter spinner, the name is shown as its label
 */
public class FilterObject {

    private final String mName;

    public FilterObject(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
