package com.ralvolin.moov.audio.provider

import android.support.v4.media.MediaMetadataCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetadataComparatorTest {

    @Test
    fun itemsWithoutTheTitleStillSortWithTheOthers() {
        fun item(title: String?) = MediaMetadataCompat.Builder()
            .apply { if (title != null) putString(MediaMetadataCompat.METADATA_KEY_TITLE, title) }
            .build()
        val sorted = listOf(item("B"), item(null), item("A")).sortedWith(MetadataComparator(1))
        assertEquals(listOf(null, "A", "B"), sorted.map { it.getString(MediaMetadataCompat.METADATA_KEY_TITLE) })
    }
}
