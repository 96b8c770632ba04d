package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * Text search results for a title
 */
public class SearchTitleResults {

    public SearchTitle payload;
}
