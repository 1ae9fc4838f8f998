/*
 * Converts a catalogue Product into a Media3 MediaItem for playback. Title, artist, album and
 * thumbnail go into MediaMetadata, while the album ID, the artist list and the off-air flag go
 * into a Bundle of extras. The product ID is used as both the media ID and the URI. A private
 * helper turns artist lists into a JSON array string for those extras.
 */
package com.ralvolin.moov.audio.ext

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

import com.google.gson.JsonObject

import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile

@SuppressLint("UnsafeOptInUsageError")
fun Product.toMediaItem(
    bundle: Bundle? = null,
): MediaItem {
    // A bundle passed in by the caller is written into directly, so its existing keys stay and the
    // three FIELD_ keys replace any entries with the same names.
    val extras = bundle ?: Bundle()
    val mediaMetadata = MediaMetadata.Builder()
        .setTitle(title)
        .setSubtitle(artistName)
        .setAlbumTitle(albumTitle)
        .setArtist(artistName)
        .setArtworkUri(thumbnail?.let { Uri.parse(it) })
        .setMediaType(
            when (this) {
                is Product.Audio -> MediaMetadata.MEDIA_TYPE_MUSIC
                is Product.Video -> MediaMetadata.MEDIA_TYPE_VIDEO
            }
        )
        .setIsPlayable(true)
        .setIsBrowsable(false)
        .setExtras(extras)
        .apply {
            // This when must cover every case, so Audio and Video are the only Product kinds, and
            // both write the same three keys.
            when (this@toMediaItem) {
                is Product.Audio -> {
                    extras.putString("FIELD_ALBUM_ID", album?.id)
                    extras.putString("FIELD_ARTISTS", artists.toJson())
                    extras.putBoolean("FIELD_OFFAIR", isOffair)
                }

                is Product.Video -> {
                    extras.putString("FIELD_ALBUM_ID", album?.id)
                    extras.putString("FIELD_ARTISTS", artists.toJson())
                    extras.putBoolean("FIELD_OFFAIR", isOffair)
                }
            }
        }.build()

    // The product ID is parsed as a URI, and that same URI becomes the item's playback URI.
    val requestMetadata =
        MediaItem.RequestMetadata.Builder().setMediaUri(Uri.parse(id)).build()

    return MediaItem.Builder()
        .setMediaId(id)
        .setUri(requestMetadata.mediaUri)
        .setMediaMetadata(mediaMetadata)
        .setRequestMetadata(requestMetadata)
        .build()
}

/**
 * A null list gives null and an empty list gives "[]". Entries that are neither artists nor
 * persons are dropped, so [Artist a1, other] becomes [{"id":"a1","name":...}], with the artist
 * name taken from its zh_HK title.
 */
private fun <T> List<T>?.toJson(): String? {
    return this?.mapNotNull {
        when (it) {
            is Profile.Artist -> JsonObject().apply {
                addProperty("id", it.id)
                addProperty("name", it.title.zh_HK)
            }

            is Person -> JsonObject().apply {
                addProperty("id", it.refId)
                addProperty("name", it.name)
            }

            else -> null
        }
    }?.toString()
}
