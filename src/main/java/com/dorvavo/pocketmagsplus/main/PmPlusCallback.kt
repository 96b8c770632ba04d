/*
 * Callbacks to load PmPlus as a whole or for one magazine, which may be null.
 */
package com.dorvavo.pocketmagsplus.main

import com.dorvavo.magclonerreader.datamodel.Magazine

interface PmPlusCallback {
    fun loadPmPlusTitle(magazine: Magazine?, fromPlus: Boolean)
    fun loadPmPlus()
}
