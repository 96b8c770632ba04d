/*
 * The three kinds of issue edition: print, EPUB and custom.
 */
package com.dorvavo.magclonerreader.analytics;

public enum IssueEditionType {
    PRINT,
    EPUB,
    CUSTOM
}
