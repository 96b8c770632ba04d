/*
 * Response whose value adds one more level of nesting: the titles sit in PublisherTitlesInfo, so
 * callers read value.PublisherTitlesInfo.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

public class GetPublisherTitles extends BaseJsonResponse {

    public GetPublisherTitlesValue value;

    public static class GetPublisherTitlesValue {
        public ArrayList<Magazine> PublisherTitlesInfo;
    }
}
