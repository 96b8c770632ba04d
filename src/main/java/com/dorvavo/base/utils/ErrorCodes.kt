/*
 * Holds two distinct integer error codes, 100 and 101, as compile-time constants.
 */
package com.dorvavo.base.utils

object ErrorCodes {
    const val READ_START_PRINT_ERROR = 100
    const val READ_START_CUSTOM_ERROR = 101
}
