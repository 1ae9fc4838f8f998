/*
 * Extension functions that read display fields from a MediaItem's metadata. Missing titles and
 * subtitles become empty strings, and the album id and artists come from the metadata extras
 * Bundle.
 */
package com.ralvolin.moov.audio.utils

import androidx.media3.common.MediaItem
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import org.json.JSONArray

fun MediaItem.title(): String = mediaMetadata.title?.toString().orEmpty()

fun MediaItem.subtitle(): String = mediaMetadata.subtitle?.toString().orEmpty()

fun MediaItem.albumId(): String? = mediaMetadata.extras?.getString("FIELD_ALBUM_ID")

/**
 * FIELD_ARTISTS holds a JSON array of objects with id and name. The name fills both MultiLanguage
 * slots, and a missing extra gives an empty list.
 */
fun MediaItem.artists(): List<Profile.Artist> = try {
    mediaMetadata.extras?.getString("FIELD_ARTISTS")
        ?.let { JSONArray(it) }
        ?.let { jsonArray ->
            (0 until jsonArray.length()).map { index ->
                val artistJson = jsonArray.getJSONObject(index)
                Profile.Artist(
                    artistJson.getString("id"),
                    MultiLanguage(artistJson.getString("name"), artistJson.getString("name"))
                )
            }
        } ?: emptyList()

} catch (ex: Exception) {
    // Malformed JSON or a missing key discards all artists, returning an empty list rather than a
    // partial one.
    ex.printStackTrace()
    emptyList()
}

/**
 * Unlike title(), a missing album title becomes the text "null", because toString is called on the
 * nullable value.
 */
fun MediaItem.albumTitle(): String = mediaMetadata.albumTitle.toString()

fun MediaItem.artworkUri(): String? = mediaMetadata.artworkUri?.toString()
