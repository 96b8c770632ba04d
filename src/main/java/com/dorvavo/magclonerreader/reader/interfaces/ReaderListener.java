/*
 * Handles one page turn: previous page, current page, issue and custom flag.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import com.dorvavo.magclonerreader.datamodel.Issue;

public interface ReaderListener {

    void onPageTurn(int previousPageNo, int currentPageNo, Issue currentIssue, boolean isCustom);
}
