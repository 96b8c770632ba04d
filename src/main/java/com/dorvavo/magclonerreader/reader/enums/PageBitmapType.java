/*
 * Combines a side, left or right, with LOW or HIGH into four bitmap kinds.
 */
package com.dorvavo.magclonerreader.reader.enums;

public enum PageBitmapType {
    LEFT_LOW,
    RIGHT_LOW,
    LEFT_HIGH,
    RIGHT_HIGH
}
