package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * Common part of the API responses. Each response adds its own value.
 */
public class BaseJsonResponse {

    public boolean success;
    public String message;
}
