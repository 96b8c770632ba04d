/*
 * Response type whose value field holds the EmailSettings list; it is null until set.
 */
package com.dorvavo.magclonerbase.model

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse

class GetAllEmailSettings : BaseJsonResponse() {
    @JvmField
    var value: ArrayList<EmailSettings>? = null
}
