/*
 * Response whose value holds a HomeLayout, next to the inherited success flag and message.
 */
package com.dorvavo.magclonerreader.datamodel;

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

public class GetHomeLayout extends BaseJsonResponse {

    public HomeLayout value;
}
