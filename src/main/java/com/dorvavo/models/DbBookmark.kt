/*
 * Immutable record of a named page position within an issue and its title.
 */
package com.dorvavo.models

class DbBookmark(
		val titleGuid: String,
		val titleName: String,
		val issueGuid: String,
		val issueName: String,
		val issueUrl: String,
		val page: Int,
		val name: String
)
