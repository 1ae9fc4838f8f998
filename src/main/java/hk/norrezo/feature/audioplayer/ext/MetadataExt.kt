/*
 * Reads fields from nullable media metadata, and each accessor maps a null receiver to a default
 * instead of failing. Standard keys cover title, album, artist and art URI. The other fields use
 * namespaced custom keys: some are percent-decoded, one is parsed from JSON with Gson, and two are
 * combined into a queue Key.
 */
package hk.norrezo.feature.audioplayer.ext

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person

/**
 * Title and artist fall back to an empty string, while album and art URI stay null when absent.
 */
fun MediaMetadataCompat?.title(): String = this?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""

fun MediaMetadataCompat?.album(): String? = this?.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)

fun MediaMetadataCompat?.artist(): String = this?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: ""

fun MediaMetadataCompat?.artUri(): String? = this?.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)

val MediaMetadataCompat?.isDownloaded: Boolean
    get() = try {
        // download status 2 means downloaded
        requireNotNull(this).getLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS) == 2L
    } catch (e: Exception) {
        // This also covers a null receiver, which requireNotNull turns into an exception. A
        // missing status key reads as 0 and so also gives false.
        false
    }

fun MediaMetadataCompat?.lyrics(): String? =
    try {
        // The stored text is percent-decoded before use, and any exception is logged and gives
        // null.
        Uri.decode(this?.getString("com.ralvolin.moov.metadata.LYRICS"))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

fun MediaMetadataCompat?.rollingLyrics(): String? =
    try {
        Uri.decode(this?.getString("com.ralvolin.moov.metadata.ROLLING_LYRICS"))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

fun MediaMetadataCompat?.artists(): List<Person> =
    try {
        // A missing value becomes an empty string, so Gson is given no JSON. A null parse result
        // or a parse error both give an empty list.
        val rawJson = this?.getString("com.ralvolin.moov.metadata.ARTISTS") ?: ""
        Gson().fromJson<List<Person>>(
            rawJson,
            object : TypeToken<List<Person>>() {}.type
        ) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

fun MediaMetadataCompat?.albumId(): String? = this?.getString("com.ralvolin.moov.metadata.ALBUM_ID")

fun MediaMetadataCompat?.composerName(): String? = this?.getString("com.ralvolin.moov.metadata.COMPOSERS_TITLE")

fun MediaMetadataCompat?.lyricistName(): String? = this?.getString("com.ralvolin.moov.metadata.LYRICISTS_TITLE")

fun MediaMetadataCompat?.arrangerName(): String? = this?.getString("com.ralvolin.moov.metadata.ARRANGERS_TITLE")

fun MediaMetadataCompat?.producerName(): String? = this?.getString("com.ralvolin.moov.metadata.PRODUCERS_TITLE")

fun MediaMetadataCompat?.queueTitle(): String = this?.getString("com.ralvolin.moov.metadata.QUEUE_TITLE") ?: ""

fun MediaMetadataCompat?.qualities(): String? = this?.getString("com.ralvolin.moov.metadata.QUALITIES")

fun MediaMetadataCompat?.badges(): String? =
    try {
        this?.getString("com.ralvolin.moov.metadata.BADGES")
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

fun MediaMetadataCompat?.queue(): Key? =
    try {
        // Only a null receiver gives null. Metadata lacking both reference keys still yields a Key
        // with an empty type and value.
        requireNotNull(this).let {
            Key(
                type = it.getString("com.ralvolin.moov.metadata.QUEUE_REF_TYPE") ?: "",
                value = it.getString("com.ralvolin.moov.metadata.QUEUE_REF_VALUE") ?: "",
            )
        }
    } catch (e: Exception) {
        null
    }
