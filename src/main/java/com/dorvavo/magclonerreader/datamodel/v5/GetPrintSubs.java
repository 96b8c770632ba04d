/*
 * Response telling whether a print subscription exists, plus the text for the activation button.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

public class GetPrintSubs extends BaseJsonResponse {

    public PrintSubsData value;

    public static class PrintSubsData {
        public boolean HasPrintSubscription;
        public String ActivationButtonText;
    }
}
