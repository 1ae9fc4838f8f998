/*
 * Converts video quality codes SD, HD and FHD to and from text; FHD is written as "FD", and
 * unknown text parses as SD.
 */
package com.ralvolin.moov.activities.video

object VideoQuality {
    const val SD = 0
    const val HD = 1
    const val FHD = 2

    fun toInt(text: String) = when (text) {
        "HD" -> HD
        "FD" -> FHD
        else -> SD
    }

    fun toString(quality: Int) = when (quality) {
        HD -> "HD"
        FHD -> "FD"
        else -> ""
    }

    /**
     * Unlike toString, this gives "SD" for any code other than HD or FHD.
     */
    fun label(quality: Int) = when (quality) {
        HD -> "HD"
        FHD -> "FD"
        else -> "SD"
    }
}
