/*
 * Builds low- and mid-resolution cover image URLs by appending a fixed image path to an issue's
 * base URL.
 */
package com.dorvavo.pocketmagsplus.extensions

import io.swagger.client.models.IssueAppData

fun IssueAppData.lowCoverUrl(): String = "${this.url}low/0000.jpg"
fun IssueAppData.midCoverUrl(): String = "${this.url}mid/0000.jpg"
