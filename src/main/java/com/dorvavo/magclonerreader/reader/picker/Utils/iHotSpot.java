package com.dorvavo.magclonerreader.reader.picker.Utils;

public interface iHotSpot {

    /**
     * Called after a hotsport becomes visible in reader view
     */
    void onHotSpotShown();

    /**
     * Called after a hotsport becomes hide in reader view
     */
    void onHotSpotHide();
}
