/*
 * Response whose value lists Picker entries, plus the inherited success flag and message.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

public class GetIssueHyperlinks extends BaseJsonResponse {

    public ArrayList<Picker> value;
}
