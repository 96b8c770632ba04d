package com.dorvavo.magclonerreader.reader.utils;

/**
 * A width and height pair that can be changed
 */
public class SizeCompat {

    private int mWidth;
    private int mHeight;

    public SizeCompat(int width, int height) {
        setSize(width, height);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }
}
