/*
 * Builds a Playlist for a search media id. When the id's keyword query parameter is non-blank, it
 * asks the search-for-queue API and turns each returned queue item into MediaMetadataCompat.
 * Otherwise it loads a fixed profile through the profile API and returns its contents shuffled.
 * query is the only public entry point and runs on Dispatchers.Default, while the private helpers
 * unwrap each API response's model and map fields. No state is kept between calls besides the two
 * injected APIs.
 */
package com.ralvolin.moov.audio.provider

import android.media.MediaMetadata
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.audio.utils.toMediaMetadata
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.api.search.SearchForQueue
import com.ralvolin.moov.network.api.search.SearchForQueueAPI
import com.ralvolin.moov.network.model.Profile

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchProvider(
    private val searchForQueueAPI: SearchForQueueAPI,
    private val profileAPI: ProfileAPI
) {
    companion object {
        const val TAG = "SearchProvider"
    }

    /**
     * The arguments are fixed, so every blank-keyword query reads the same profile.
     */
    private suspend fun callChartAPI(): Profile = profileAPI.call("PC", "PC1000000014").model

    /**
     * The caller's extras are forwarded unchanged; the keyword read from mediaId only chooses the
     * branch in query and is not passed here.
     */
    private suspend fun callSearchForQueueAPI(extras: Bundle?): SearchForQueue = searchForQueueAPI.call(extras).model

    /**
     * Returns one entry per item, in the API's order, and an empty list for a null list. A null
     * content or album leaves those string fields null, while duration, track number, track count,
     * explicit flag and the lyric and credit strings get fixed placeholder values.
     */
    private fun toMediaMetadataCompat(items: List<SearchForQueue.QueueItem>?): List<MediaMetadataCompat> {
        if (items == null) return mutableListOf()

        val list = ArrayList<MediaMetadataCompat>(items.size)

        for (item in items) {
            val metadata = MediaMetadataCompat.Builder().apply {
                this.putString("com.ralvolin.moov.metadata.TYPE", item.content?.type)
                this.putString(MediaMetadata.METADATA_KEY_MEDIA_ID, item.content?.id)
                this.putString(MediaMetadata.METADATA_KEY_ALBUM, item.album?.title)
                this.putString(MediaMetadata.METADATA_KEY_ARTIST, item.album?.subtitle)
                this.putLong(MediaMetadata.METADATA_KEY_DURATION, 0L)
                this.putString(MediaMetadata.METADATA_KEY_GENRE, "MOOV")
                // The same album image URL is stored under four keys, so any reader of art,
                // thumbnail or image finds it.
                this.putString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI, item.album?.image)
                this.putString(MediaMetadata.METADATA_KEY_ART_URI, item.album?.image)
                this.putString("com.ralvolin.moov.metadata.THUMBNAIL", item.album?.image)
                this.putString("com.ralvolin.moov.metadata.IMAGE", item.album?.image)
                this.putString(MediaMetadata.METADATA_KEY_TITLE, item.content?.title)
                this.putLong(MediaMetadata.METADATA_KEY_TRACK_NUMBER, 1L)
                this.putLong(MediaMetadata.METADATA_KEY_NUM_TRACKS, 1L)
                this.putString("com.ralvolin.moov.metadata.LYRICS", "")
                this.putLong("com.ralvolin.moov.metadata.EXPLICIT", 0L)
                this.putString("com.ralvolin.moov.metadata.COMPOSERS_TITLE", "")
                this.putString("com.ralvolin.moov.metadata.LYRICISTS_TITLE", "")
                this.putString("com.ralvolin.moov.metadata.ARRANGERS_TITLE", "")
                this.putString("com.ralvolin.moov.metadata.PRODUCERS_TITLE", "")
                this.putString("com.ralvolin.moov.metadata.ROLLING_LYRICS", "")
            }.build()
            list.add(metadata)
        }

        return list
    }

    suspend fun query(mediaId: String, extras: Bundle?) = withContext(Dispatchers.Default) {
        // For example "x?keyword=abc" yields "abc"; a missing parameter yields "", and a
        // whitespace-only keyword also counts as blank, so both take the chart branch.
        val queryString = Uri.parse(mediaId).getQueryParameter("keyword").orEmpty()

        if (queryString.isNotBlank()) {
            // Query search result
            val model = callSearchForQueueAPI(extras)
            // Artists, albums and playlists get their own media id
            val id = when (model.info.type) {
                "artist" -> MediaIDHelper.createMediaIDFromRadio(model.info.id)
                "album" -> MediaIDHelper.createMediaIDFromQuickPlay("PAB", model.info.id)
                "playlist" -> MediaIDHelper.createMediaIDFromQuickPlay("PP", model.info.id)
                else -> mediaId
            }
            // The playlist id is the derived id for artist, album and playlist results, and the
            // incoming mediaId for any other type.
            val playlist = Playlist(id, model.info.title, "", model.info.image)
            // Items keep the order returned by the search API; only the chart branch shuffles.
            playlist.put(toMediaMetadataCompat(model.list))
            playlist
        } else {
            // Fallback to chart, shuffled.
            val model = callChartAPI()
            Playlist(mediaId, model.title).apply {
                // Items converted before a failure are kept
                val contents = ArrayList<MediaMetadataCompat>()
                try {
                    model.contents!!.forEach { content ->
                        contents.add(content.toMediaMetadata())
                    }
                } catch (e: Exception) {
                    // The failure is only printed, and the playlist is still built and returned.
                    e.printStackTrace()
                }

                // Shuffling happens after conversion, so each call can return the chart in a
                // different order.
                Collections.shuffle(contents)
                put(contents)
            }
        }
    }
}
