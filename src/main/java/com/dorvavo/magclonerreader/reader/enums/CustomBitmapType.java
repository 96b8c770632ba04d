/*
 * Names two bitmap kinds, HIGH and LOW, with no fields or behaviour of their own.
 */
package com.dorvavo.magclonerreader.reader.enums;

public enum CustomBitmapType {
    HIGH,
    LOW
}
