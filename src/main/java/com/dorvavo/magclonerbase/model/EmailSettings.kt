/*
 * Email setting for one title; only the active flag can change after construction.
 */
package com.dorvavo.magclonerbase.model

data class EmailSettings(val titleGuid: String, val titleName: String, var active: Boolean)
