/*
 * Gives access to the standard reader's page jump, page count and pager.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import androidx.viewpager.widget.ViewPager;

public interface StandardReaderCallback {

    void showPage(int page);

    int getNumberOfPages();

    ViewPager getPager();
}
