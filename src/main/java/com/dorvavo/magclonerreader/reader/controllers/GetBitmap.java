package com.dorvavo.magclonerreader.reader.controllers;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.reader.enums.CustomBitmapType;
import com.dorvavo.magclonerreader.reader.enums.PageBitmapType;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;

public class GetBitmap {

    private final BinToBitmap mDecode;
    private final FilePathBuilder mFilePathBuilder;
    private final OrientationUtil mOrientationUtil;
    private Issue mIssue;

    public GetBitmap(BinToBitmap decode, FilePathBuilder filePathBuilder, OrientationUtil orientationUtil) {
        this.mDecode = decode;
        mFilePathBuilder = filePathBuilder;
        mOrientationUtil = orientationUtil;
    }

    /**
     * Returns a bitmap for the current page.
     * If orientation is on portrait or single page mode the pageNumber is used, otherwise the spread number is used.
     *
     * @param bitmapParameters defines whether to get the left or right page and high or low res page.
     * @param pageNumber       page number to consider.
     * @return Bitmap of page.
     */
    public synchronized Bitmap getBitmap(PageBitmapType bitmapParameters, int pageNumber, Activity activity) {

        int leftPageNumber = pageNumber;
        int rightPageNumber = pageNumber;

        // If we are on spread mode, get the left and right pages.
        if (mOrientationUtil.getOrientation(activity, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE) {
            // If we are on spread mode, we need to work out the current page number based on the spread.
            leftPageNumber = pageNumber * 2;
            leftPageNumber = leftPageNumber - 1;
            rightPageNumber = leftPageNumber + 1;
        } else {
            if (pageNumber % 2 == 0) {
                // If we are on the right side we have to subtract an extra page.
                rightPageNumber = leftPageNumber;
                leftPageNumber--;
            } else {
                // If we are on the left side the right page is the next one.
                rightPageNumber = leftPageNumber + 1;
            }
        }

        try {
            switch (bitmapParameters) {
                case LEFT_LOW:
                    File fileLow = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.LOW, leftPageNumber));

                    if (fileLow.exists()) {
                        return mDecode.decode(fileLow, 1);
                    } else {
                        if (leftPageNumber <= -1) {
                            return null;
                        }
                    }
                    break;
                case RIGHT_LOW:
                    File fileRightLow = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.LOW, rightPageNumber));
                    if (fileRightLow.exists()) {
                        return mDecode.decode(fileRightLow, 1);
                    } else {
                        if (rightPageNumber >= mIssue.getNumberOfPages()) {
                            return null;
                        }
                    }
                    break;
                case LEFT_HIGH:
                    File fileLowRetina = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.HIGH, leftPageNumber));
                    if (fileLowRetina.exists()) {
                        return mDecode.decode(fileLowRetina, 1);
                    } else {
                        if (leftPageNumber <= -1) {
                            return null;
                        }
                    }
                    break;
                case RIGHT_HIGH:
                    File fileRightHigh = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.HIGH, rightPageNumber));
                    if (fileRightHigh.exists()) {
                        return mDecode.decode(fileRightHigh, 1);
                    } else {
                        if (rightPageNumber >= mIssue.getNumberOfPages()) {
                            return null;
                        }
                    }
                    break;
                default:
                    MCLog.wtf("GetBitmap", "Asking for the wrong image!");
                    break;
            }
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Gets the specified custom bitmap type
     *
     * @param bitmapType   type to load
     * @param pageNumber   page number to load
     * @return loaded bitmap
     */
    public synchronized Bitmap getCustomBitmap(CustomBitmapType bitmapType, int pageNumber) {

        try {
            File file;
            switch (bitmapType) {
                case HIGH:
                    file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.CUSTOM, pageNumber));
                    break;
                case LOW:
                    file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.CUSTOM_LOW, pageNumber));
                    break;
                default:
                    return null;
            }
            if (file.exists()) {
                return mDecode.decode(file, 1);
            }
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the low res bitmap for the specified page number.
     *
     * @param pageNumber page number to load
     * @return loaded bitmap
     */
    public synchronized Bitmap getLowBitmap(int pageNumber) {
        try {
            File fileLowRetina = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.LOW, pageNumber));
            if (fileLowRetina.exists()) {
                return mDecode.decode(fileLowRetina, 1);
            }
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        return null;
    }

    public void setIssue(Issue issue) {
        this.mIssue = issue;
    }
}
