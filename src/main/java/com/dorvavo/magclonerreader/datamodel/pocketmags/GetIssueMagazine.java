/*
 * Response carrying a list of Issue objects as its value, plus the inherited success flag and
 * message.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.util.ArrayList;

public class GetIssueMagazine extends BaseJsonResponse {

    public ArrayList<Issue> value;
}
