package com.dorvavo.magclonerreader.datamodel;

/**
 * Table of contents entry. The field names match the API.
 */
public class Contents {

    public String Title;
    public String Description;
    public int PageNumber;
}
