/*
 * Prints a single page bitmap through the AndroidX print framework, labelling the job from the
 * issue passed at construction.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import com.dorvavo.magclonerreader.datamodel.Issue;

public class PrintController {

    /**
     * Issue whose title name and name form the print job label.
     */
    private Issue mIssue;



    public PrintController(Context mContext, Issue mIssue) {

        this.mIssue = mIssue;
    }

    public boolean isPrintingAvailable(int orientation) {
        if(PrintHelper.systemSupportsPrint()) {

        }

        return false;
    }


    public void print(Context mContext, Bitmap bitmap, int pageN) {
        try {
            Bitmap printBitmap = addPlaceHolder(bitmap);

            PrintHelper printHelper = new PrintHelper(mContext);
            // Fit mode scales the whole bitmap inside the page while keeping its aspect ratio, so
            // nothing is cropped.
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            // Job name example: title "Weekly", name "Spring" and page 3 give "Weekly | Spring -
            // 3".
            printHelper.printBitmap(mIssue.getTitleName() + " | " + mIssue.getName() + " - " + pageN, printBitmap);
        }
        catch (Exception e) {
        }
    }

    private Bitmap addPlaceHolder(Bitmap bitmap) {
        return bitmap;
    }

}
