/*
 * Response listing multi title collections, each a Magazine with two extra cover thumbnails.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import java.util.ArrayList;

public class GetMultiTitle extends BaseJsonResponse {

    public ArrayList<MultiTitleMagazine> value;
}
