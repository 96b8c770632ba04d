/*
 * Carries details of the latest version and the last force-update version, with every field held
 * as a nullable string.
 */
package com.dorvavo.magclonerreader.datamodel

data class AppVersion(
    val LatestVersion: String?,
    val LatestVersion_ReleaseDate: String?,
    val LatestVersion_MinOSVersion: String?,
    val LastForceUpdateVersion: String?,
    val LastForceUpdateVersion_ReleaseDate: String?,
    val LastForceUpdateVersion_MinOSVersion: String?
)
