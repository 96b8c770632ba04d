/*
 * Builds low- and mid-resolution cover image URLs by appending a fixed image path to a title's
 * thumbnail base URL.
 */
package com.dorvavo.pocketmagsplus.extensions

import io.swagger.client.models.TitleAppData

fun TitleAppData.lowCoverUrl(): String = "${this.thumbnailUrl}low/0000.jpg"
fun TitleAppData.midCoverUrl(): String = "${this.thumbnailUrl}mid/0000.jpg"
