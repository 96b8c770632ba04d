package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * Text search results for an issue
 */
public class SearchIssueResults {

    public SearchIssue payload;
}
