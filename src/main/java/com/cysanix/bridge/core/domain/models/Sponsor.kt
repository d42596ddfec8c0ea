/*
 * Holds optional text, image URL and link describing a sponsor.
 */
package com.cysanix.bridge.core.domain.models

data class Sponsor(
    val text: String?,
    val imageUrl: String?,
    val link: String?
)
