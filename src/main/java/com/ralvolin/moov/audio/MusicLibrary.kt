/*
 * Finds media items by id, lists a node's children, gives the root item and runs searches.
 */
package com.ralvolin.moov.audio

import androidx.media3.common.MediaItem

interface MusicLibrary {
    suspend fun getItem(mediaId: String): MediaItem?
    suspend fun getChildren(id: String): List<MediaItem>?
    fun getRootItem(): MediaItem
    suspend fun search(query: String): List<MediaItem>
}
