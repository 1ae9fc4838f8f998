/*
 * Gathers custom metadata key names used beside the standard MediaMetadataCompat keys. Each
 * constant is the shared prefix followed by a field name, so all of them sit in one namespace, and
 * since they are compile-time constants, callers compare and store them as plain strings.
 */
package com.ralvolin.moov.audio.model

object CustomMediaMetadata {
    /**
     * PREFIX is private, so callers see only complete keys; changing it renames every key, and
     * values saved under the old names would no longer be found.
     */
    private const val PREFIX = "com.ralvolin.moov.metadata."
    /**
     * Playlist reads this key and expects "VDO" for video items and "ADO" for audio items.
     */
    const val METADATA_KEY_TYPE = "${PREFIX}TYPE"
    const val METADATA_KEY_EXTRA = "${PREFIX}EXTRA"
    const val METADATA_KEY_EXPLICIT = "${PREFIX}EXPLICIT"
    const val METADATA_KEY_THUMBNAIL = "${PREFIX}THUMBNAIL"
    const val METADATA_KEY_ALBUM_ID = "${PREFIX}ALBUM_ID"
    const val METADATA_KEY_ARTISTS = "${PREFIX}ARTISTS"
    const val METADATA_KEY_QUALITIES = "${PREFIX}QUALITIES"
    const val METADATA_KEY_IMAGE = "${PREFIX}IMAGE"
    const val METADATA_KEY_LYRICS = "${PREFIX}LYRICS"
    const val METADATA_KEY_ROLLING_LYRICS = "${PREFIX}ROLLING_LYRICS"
    const val METADATA_KEY_PRODUCERS_TITLE = "${PREFIX}PRODUCERS_TITLE"
    const val METADATA_KEY_COMPOSERS_TITLE = "${PREFIX}COMPOSERS_TITLE"
    const val METADATA_KEY_ARRANGERS_TITLE = "${PREFIX}ARRANGERS_TITLE"
    const val METADATA_KEY_LYRICISTS_TITLE = "${PREFIX}LYRICISTS_TITLE"
    const val METADATA_KEY_CAST_NAME = "${PREFIX}CAST_NAME"
    const val METADATA_KEY_QUEUE_TITLE = "${PREFIX}QUEUE_TITLE"
    const val METADATA_KEY_QUEUE_SUBTITLE = "${PREFIX}QUEUE_SUBTITLE"
    const val METADATA_KEY_QUEUE_IMAGE = "${PREFIX}QUEUE_IMAGE"
    const val METADATA_KEY_QUEUE_REF_TYPE = "${PREFIX}QUEUE_REF_TYPE"
    const val METADATA_KEY_QUEUE_REF_VALUE = "${PREFIX}QUEUE_REF_VALUE"
    const val METADATA_KEY_BADGES = "${PREFIX}BADGES"
}
