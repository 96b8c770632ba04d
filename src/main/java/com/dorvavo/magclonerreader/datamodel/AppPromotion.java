package com.dorvavo.magclonerreader.datamodel;

/**
 * App promotion entry of the home layout. The field names match the API.
 */
public class AppPromotion {
}
