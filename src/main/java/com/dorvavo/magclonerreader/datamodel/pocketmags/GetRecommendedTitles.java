/*
 * Response listing recommended titles as Magazine objects in value, plus the inherited success
 * flag and message.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.util.ArrayList;

public class GetRecommendedTitles extends BaseJsonResponse {

    public ArrayList<Magazine> value;
}
