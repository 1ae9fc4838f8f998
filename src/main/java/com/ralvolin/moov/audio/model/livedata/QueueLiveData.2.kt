package com.ralvolin.moov.audio.model.livedata

import android.support.v4.media.session.MediaSessionCompat

/**
 * Null when the item has no description or the description has no media id.
 */
fun MediaSessionCompat.QueueItem.currentId(): String? = description?.mediaId
