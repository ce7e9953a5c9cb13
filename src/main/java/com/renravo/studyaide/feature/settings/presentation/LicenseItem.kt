/*
 * Holds one license entry: a name, a URL, the license text and a nullable isUnsplash flag that
 * defaults to false.
 */
package com.renravo.studyaide.feature.settings.presentation

data class LicenseItem(
    val name: String,
    val url: String,
    val license: String,
    val isUnsplash: Boolean? = false
)
