/*
 * Converts between Media3 MediaItem and Cast MediaQueueItem in both directions for a Cast-backed
 * player. Outgoing, toMediaQueueItem builds Cast metadata from the item's Media3 metadata, plus a
 * custom-data JSON that holds the item's fields and the device id and session from the Provider.
 * Incoming, toMediaItem lets the default converter decode the queue item, then swaps in the
 * provider's own item with the same media id. The Provider is queried on every call, so each
 * conversion reads its current values.
 */
package com.ralvolin.moov.audio.cast

import android.net.Uri
import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.UnstableApi
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import org.json.JSONException
import org.json.JSONObject

@UnstableApi
class CastMediaItemConvertor(private val provider: Provider) : MediaItemConverter {

    /**
     * Session and device id go into each outgoing item's custom data, and mediaItems is searched
     * by media id when converting back.
     */
    interface Provider {
        fun session(): String?
        fun deviceId(): String?
        fun mediaItems(): List<MediaItem>
    }

    private val defaultMediaItemConverter = DefaultMediaItemConverter()

    companion object {
        private const val KEY_MEDIA_ID = "mediaId"
        private const val KEY_TITLE = "title"
        private const val KEY_URI = "uri"
        private const val KEY_MIME_TYPE = "mimeType"
        private const val KEY_MEDIA_ITEM = "mediaItem"
    }

    /**
     * Wraps the item JSON under the mediaItem key; a JSONException is rethrown unchecked, so
     * conversion fails rather than sending partial data.
     */
    private fun getCustomData(mediaItem: MediaItem): JSONObject {
        val customData = JSONObject()
        try {
            customData.put(KEY_MEDIA_ITEM, getMediaItemJson(mediaItem))
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        return customData
    }

    @Suppress("DEPRECATION")
    private fun getMediaItemJson(mediaItem: MediaItem): JSONObject {
        // Fails fast when the item has no local configuration, since the MIME type is read from it
        // below.
        Assertions.checkNotNull(mediaItem.localConfiguration)
        val mediaItemJson = JSONObject()
        mediaItemJson.put(KEY_MEDIA_ID, mediaItem.mediaId)
        mediaItemJson.put(KEY_TITLE, mediaItem.mediaMetadata.title)
        mediaItemJson.put(KEY_URI, mediaItem.mediaId)
        mediaItemJson.put(KEY_MIME_TYPE, mediaItem.localConfiguration!!.mimeType)
        return mediaItemJson
    }

    /**
     * These overloads run the block only for non-null values, so absent metadata fields are left
     * out of the Cast metadata instead of being written.
     */
    private fun ifNotNull(value: CharSequence?, block: (CharSequence) -> Unit) {
        if (value != null) block(value)
    }

    private fun ifNotNull(value: Uri?, block: (Uri) -> Unit) {
        if (value != null) block(value)
    }

    private fun ifNotNull(value: Int?, block: (Int) -> Unit) {
        if (value != null) block(value)
    }

    // Media3 media type 6 is sent to the receiver as a movie, everything else as a music track.
    private fun mediaType(mediaItem: MediaItem): Int {
        val mediaType = when (mediaItem.mediaMetadata.mediaType) {
            6 -> MediaMetadata.MEDIA_TYPE_MOVIE
            else -> MediaMetadata.MEDIA_TYPE_MUSIC_TRACK
        }
        return mediaType
    }

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        val allItems = provider.mediaItems().associateBy { it.mediaId }
        val castMediaItem = defaultMediaItemConverter.toMediaItem(mediaQueueItem)
        // Prefers the provider's item with the same media id so its full Media3 data is kept; if
        // two provided items share an id, associateBy keeps the last, and an unknown id falls back
        // to the decoded item.
        return allItems[castMediaItem.mediaId] ?: castMediaItem
    }

    @Suppress("DEPRECATION")
    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        Assertions.checkNotNull(mediaItem.localConfiguration)
        val customData = getCustomData(mediaItem)
        try {
            // Android's JSONObject removes a key when it is put with null, so a null device id or
            // session leaves that field out rather than failing.
            customData.put("device_id", provider.deviceId())
            customData.put("mtg_session", provider.session())
            customData.put("source_type", "")
            customData.put("source_id", "")
            customData.put("end_of_queue", 0)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }

        // Artwork goes in as an image, disc and track numbers as ints and text fields as strings.
        val castMetadata = MediaMetadata(mediaType(mediaItem))
        ifNotNull(mediaItem.mediaMetadata.title) { ch -> castMetadata.putString(MediaMetadata.KEY_TITLE, ch.toString()) }
        ifNotNull(mediaItem.mediaMetadata.subtitle) { ch -> castMetadata.putString(MediaMetadata.KEY_SUBTITLE, ch.toString()) }
        ifNotNull(mediaItem.mediaMetadata.artist) { ch -> castMetadata.putString(MediaMetadata.KEY_ARTIST, ch.toString()) }
        ifNotNull(mediaItem.mediaMetadata.albumArtist) { ch -> castMetadata.putString(MediaMetadata.KEY_ALBUM_ARTIST, ch.toString()) }
        ifNotNull(mediaItem.mediaMetadata.albumTitle) { ch -> castMetadata.putString(MediaMetadata.KEY_ALBUM_TITLE, ch.toString()) }
        ifNotNull(mediaItem.mediaMetadata.artworkUri) { uri -> castMetadata.addImage(WebImage(uri)) }
        ifNotNull(mediaItem.mediaMetadata.composer) { ch -> castMetadata.putString(MediaMetadata.KEY_COMPOSER, ch.toString()) }
        ifNotNull(mediaItem.mediaMetadata.discNumber) { castMetadata.putInt(MediaMetadata.KEY_DISC_NUMBER, it) }
        ifNotNull(mediaItem.mediaMetadata.trackNumber) { castMetadata.putInt(MediaMetadata.KEY_TRACK_NUMBER, it) }

        // The media id is used as both the content id and the content URL, with the stream
        // declared as buffered HLS.
        val mediaInfo = MediaInfo.Builder(mediaItem.mediaId)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("application/vnd.apple.mpegurl")
            .setContentUrl(mediaItem.mediaId)
            .setMetadata(castMetadata)
            .setCustomData(customData)
            .build()
        // The same customData object is attached to both the media info and the queue item.
        return MediaQueueItem.Builder(mediaInfo)
            .setCustomData(customData)
            .build()
    }
}
