/*
 * Wraps three Android text helpers in an injectable class: turning an HTML string into Spanned
 * text, checking a string against the platform email pattern, and percent-encoding text for use in
 * a URI.
 */
package com.dorvavo.base.utils

import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import com.dorvavo.magclonerreader.utils.DeviceInfo
import javax.inject.Inject

class StringUtils @Inject constructor() {
    fun getHtml(text: String?): Spanned? {
        if (text == null) return null
        // A null input returns null. When DeviceInfo.isMinN() is true, the two-argument overload
        // is called with legacy mode; otherwise the one-argument overload is used.
        return if (DeviceInfo.isMinN()) Html.fromHtml(
            text,
            Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(text)
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun uriEncode(text: String): String {
        return Uri.encode(text)
    }
}
