package com.dorvavo.magclonerreader.datamodel.pocketmags;

/**
 * Pocketmags points entry. The field names match the API.
 */
public class PMPointsData {

    private int Amount;

    public int getAmount() {
        return Amount;
    }
}
