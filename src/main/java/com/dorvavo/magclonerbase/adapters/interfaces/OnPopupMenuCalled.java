/*
 * Callback for opening a popup menu for a given view, with overloads taking an Issue, a Magazine
 * or a list position.
 */
package com.dorvavo.magclonerbase.adapters.interfaces;

import android.view.View;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

public interface OnPopupMenuCalled {
    void showPopupMenu(View view, Issue issue);
    void showPopupMenu(View view, Magazine magazine);
    void showPopupMenu(View view, int position);
}
