/*
 * Converts quality codes between text and int: "HD" maps to HD, "FD" to FHD, and "" to SD. Unknown
 * text becomes SD and unknown ints become "", so unknown values collapse to SD.
 */
package com.ralvolin.moov.activity.video

object VideoQuality {
    const val SD = 0
    const val HD = 1
    const val FHD = 2

    fun toInt(quality: String): Int {
        when (quality) {
            "HD" -> return HD
            "FD" -> return FHD
            "" -> return SD
        }
        return SD
    }

    fun toString(quality: Int): String {
        when (quality) {
            SD -> return ""
            HD -> return "HD"
            FHD -> return "FD"
        }
        return ""
    }
}
