package com.ralvolin.moov.audio.ext

import androidx.media3.common.MediaItem

/**
 * Output lists mediaId, URI and six extras; a missing extra prints as the text "null", since a
 * null String is appended literally.
 */
fun MediaItem.toDisplayString(): String {
    val uri = requestMetadata.mediaUri
    // Variables keep their own names, but each reads the extras key shown in its call, not what
    // the name suggests.
    val title = mediaMetadata.extras?.getString("source_type")
    val subtitle = mediaMetadata.extras?.getString("source_id")
    val desc = mediaMetadata.extras?.getString("from_profile_type")
    val type = mediaMetadata.extras?.getString("from_profile_id")
    val from = mediaMetadata.extras?.getString("from_module_type")
    val fromId = mediaMetadata.extras?.getString("from_module_id")

    return StringBuilder().apply {
        append(mediaId)
        append(" uri=")
        append(uri)
        append("\n source=(")
        append(title)
        append(",")
        append(subtitle)
        append(")\n play_from=(")
        append(desc)
        append(",")
        append(type)
        append(",")
        append(from)
        append(",")
        append(fromId)
        append(")")
    }.toString()
}
