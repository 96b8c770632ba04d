/*
 * Response holding an issue's table of contents entries as a list in value.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Contents;

import java.util.ArrayList;

public class GetIssueContents extends BaseJsonResponse {

    public ArrayList<Contents> value;
}
