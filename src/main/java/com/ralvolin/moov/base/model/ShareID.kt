/*
 * Integer share type ids; the values are neither sequential nor grouped, so compare against the
 * constants, not ranges.
 */
package com.ralvolin.moov.base.model

object ShareID {
    const val PLAYLIST          = 13
    const val ALBUM             = 11
    const val CHART             = 18
    const val SONG              = 121
    const val ARTIST            = 17
    const val USER_PLAYLIST     = 26
    const val VIDEO             = 122
    const val CONCERT           = 21
}
