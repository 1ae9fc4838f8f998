/*
 * Holds a badge id with paired Chinese and English images and descriptions.
 */
package hk.norrezo.core.model.library

data class Badge(
    val badgeId: String,
    val imageUrlChi: String,
    val imageUrlEng: String,
    val descChi: String,
    val descEng: String
)
