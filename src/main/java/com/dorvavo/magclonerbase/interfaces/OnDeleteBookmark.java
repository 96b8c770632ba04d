package com.dorvavo.magclonerbase.interfaces;

/**
 * Handles the callback for bookmark deletions
 */
public interface OnDeleteBookmark {
    void allBookmarksDeleted();
}
