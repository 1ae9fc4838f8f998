package com.ralvolin.moov.audio.provider

import android.support.v4.media.MediaMetadataCompat
import java.text.Collator
import java.util.Locale

/**
 * Sorts by the string field selected by type; any other type leaves every pair equal.
 */
class MetadataComparator(
    private val type: Int
) : Comparator<MediaMetadataCompat?> {
    override fun compare(o1: MediaMetadataCompat?, o2: MediaMetadataCompat?): Int {
        return try {
            // A null entry throws inside the try and is treated as equal, so such items keep no
            // defined position. A missing field sorts as an empty string.
            if (o1 == null || o2 == null) throw IllegalArgumentException("metadata is null")
            // Primary strength ignores case and accents, so "abc" and "ÀBC" compare equal.
            val collator = Collator.getInstance(Locale.US)
            collator.strength = Collator.PRIMARY
            // 1: title, 3: artist, 4: album
            when (type) {
                3 -> collator.compare(
                    o1.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "",
                    o2.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "",
                )
                1 -> collator.compare(
                    o1.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
                    o2.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
                )
                4 -> collator.compare(
                    o1.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ?: "",
                    o2.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ?: "",
                )
                else -> 0
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
