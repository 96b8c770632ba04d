/*
 * Base view holder with one public MCImageLoader.ImageContainer slot for subclasses to fill.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

public class ViewHolderBase {
    public MCImageLoader.ImageContainer imageContainer;
}
