/*
 * Login response whose nested value carries the account email, user id, user guid and whether a
 * free issue was received.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

public class GetLogin extends BaseJsonResponse {

    public GetLoginValue value;

    public static class GetLoginValue {
        public String Email;
        public String UserId;
        public String UserGuid;
        public boolean FreeIssueReceived;
    }

    @Override
    public String toString() {
        // Expects value to be set, since every field is read through it.
        return "GetLogin{Email=" + value.Email
                + ", UserId=" + value.UserId
                + ", UserGuid=" + value.UserGuid
                + ", FreeIssueReceived=" + value.FreeIssueReceived + "}";
    }
}
