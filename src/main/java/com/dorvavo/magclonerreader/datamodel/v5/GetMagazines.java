/*
 * Response listing Magazine objects in value, plus the inherited success flag and message.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

public class GetMagazines extends BaseJsonResponse {

    public ArrayList<Magazine> value;
}
