/*
 * Builds Media3 MediaItems from Product models for playback and reads back a reference media id
 * stored in their metadata extras. toMediaItem writes album, artist, quality and off-air data plus
 * "ref_media_id" into the extras Bundle. referenceMediaId reads that key, so items not built here
 * return null.
 */
package hk.norrezo.core.common.ext

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.google.gson.JsonObject
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile

fun MediaItem.referenceMediaId(): String? {
    return mediaMetadata.extras?.getString("ref_media_id")
}

/**
 * Turns Profile.Artist and Person entries into a JSON array string of id/name objects, using the
 * zh_HK title for artists. Other element types are dropped, and a null list gives null.
 */
private fun <T : Any> List<T>?.toJson(): String? {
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

fun Product.toMediaItem(mediaIdProvider: () -> String, bundle: Bundle? = null): MediaItem {
    val metadata = MediaMetadata.Builder()
        .setTitle(title)
        .setSubtitle(artistName)
        .setAlbumTitle(albumTitle)
        .setArtist(artistName)
        .setArtworkUri(thumbnail?.let { Uri.parse(it) })
        .setMediaType(
            when (this) {
                is Product.Audio -> 1 //MEDIA_TYPE_MUSIC
                is Product.Video -> 6 //MEDIA_TYPE_VIDEO
            }
        )
        .setIsPlayable(true)
        .setIsBrowsable(false)

    // A Bundle passed in is written into directly, so keys the caller already set stay alongside
    // these fields.
    val extras = bundle ?: Bundle()
    when (this) {
        is Product.Audio -> {
            extras.putString("FIELD_ALBUM_ID", album?.id)
            extras.putString("FIELD_ARTISTS", artists.toJson())
            // Only audio items carry FIELD_QUALITIES; video items leave that key out.
            extras.putString("FIELD_QUALITIES", qualities)
            extras.putBoolean("FIELD_OFFAIR", isOffair)
        }

        is Product.Video -> {
            extras.putString("FIELD_ALBUM_ID", album?.id)
            extras.putString("FIELD_ARTISTS", artists.toJson())
            extras.putBoolean("FIELD_OFFAIR", isOffair)
        }
    }
    // The provider is called once per build. This is the value that referenceMediaId returns
    // later.
    extras.putString("ref_media_id", mediaIdProvider.invoke())
    metadata.setExtras(extras)
    // The product id is parsed as the media URI and also becomes the mediaId.
    val requestMetadata = MediaItem.RequestMetadata.Builder()
        .setMediaUri(Uri.parse(this.id))
        .build()

    return MediaItem.Builder()
        .setMediaId(id)
        .setUri(requestMetadata.mediaUri)
        .setMediaMetadata(metadata.build())
        .setRequestMetadata(requestMetadata)
        .build()
}
