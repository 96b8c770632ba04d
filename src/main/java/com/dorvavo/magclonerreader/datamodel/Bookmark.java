/*
 * Plain record of a saved page position: the magazine guid, the issue guid and the page number.
 */
package com.dorvavo.magclonerreader.datamodel;

public class Bookmark {

    public String magGuid;
    public String issueGuid;
    public int page;

    public Bookmark(String magGuid, String issueGuid, int page) {
        this.magGuid = magGuid;
        this.issueGuid = issueGuid;
        this.page = page;
    }
}
