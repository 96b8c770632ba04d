/*
 * Response carrying one EmailSettings in value, null until set; @JvmField exposes it to Java as a
 * plain field.
 */
package com.dorvavo.magclonerbase.model

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse

class GetEmailSettings : BaseJsonResponse() {
    @JvmField
    var value: EmailSettings? = null
}
