package com.dorvavo.models.extensions

import java.util.Locale

/**
 * Converts a two-letter country code to its corresponding flag emoji
 */
fun String.countryEmoji(): String {
	val firstLetter = String(Character.toChars(Character.codePointAt(this.toUpperCase(Locale.ENGLISH), 0) - 0x41 + 0x1F1E6))
	val secondLetter = String(Character.toChars(Character.codePointAt(this.toUpperCase(Locale.ENGLISH), 1) - 0x41 + 0x1F1E6))
	return firstLetter + secondLetter
}
