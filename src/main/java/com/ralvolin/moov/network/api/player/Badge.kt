/*
 * Holds one badge's id with Chinese and English image URLs and descriptions.
 */
package com.ralvolin.moov.network.api.player

data class Badge(
    val badgeId: String,
    val imageUrlChi: String,
    val imageUrlEng: String,
    val descChi: String,
    val descEng: String
)
