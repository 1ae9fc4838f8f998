package com.ralvolin.moov.core.audio.source

import org.junit.Assert.assertTrue
import org.junit.Test

class CookTest {

    /** The single AAC item of segments of 4.9 seconds lasts and is named by their whole length. */
    @Test
    fun theAacItemTakesTheSegmentsWholeLength() {
        val segment = Chicken().apply { duration = 4.9f }
        val playlist = String(Cook.aac(listOf(segment, segment)))
        assertTrue(playlist, playlist.contains("#EXTINF:9.8,\n2_9.8.aac.post"))
    }
}
