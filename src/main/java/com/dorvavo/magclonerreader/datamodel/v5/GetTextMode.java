package com.dorvavo.magclonerreader.datamodel.v5;

import java.util.ArrayList;

/**
 * Text mode response, the articles of an issue
 */
public class GetTextMode {

    public GetTextModePayload payload;

    public static class GetTextModePayload {
        public ArrayList<Article> articles;
    }
}
