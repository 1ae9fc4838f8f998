/*
 * Builds the downloaded-songs playlist for a media id whose query string chooses the rows and the
 * order. fetch reads download_only and sort_by from the id, then takes ids from
 * MoovCache.playQueue when it is set, otherwise from downloadDao. For any sort other than 9, it
 * loads ContentCache rows, falls back when an id has no row, and sorts with MetadataComparator.
 */
package com.ralvolin.moov.audio.provider

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toFallbackMediaMetadata
import com.ralvolin.moov.audio.utils.toMediaMetadata
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ContentCache
import hk.norrezo.loader.cache.MoovCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadProvider(
    private val moovDataBase: MoovDataBase,
) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist = withContext(Dispatchers.Default) {
        // If sort_by is not numeric, parseInt throws. The catch below then turns that into an
        // empty list.
        val list = try {
            val uri = Uri.parse(mediaId)
            val downloadOnly = uri.getQueryParameter("download_only") == "true"
            // 9 keeps the stored order without sorting
            val sortBy = uri.getQueryParameter("sort_by")
                ?.run(Integer::parseInt)
                ?: 9
            // A non-null play queue takes priority over the database, so download_only and sort_by
            // are ignored in that case.
            val searchImport: List<MediaMetadataCompat>? =
                MoovCache.playQueue?.map { id -> id.toFallbackMediaMetadata() }
            when {
                searchImport != null -> searchImport
                else -> {
                    val items = when {
                        downloadOnly -> moovDataBase.downloadDao().listWithStatus(2)
                        else -> moovDataBase.downloadDao().listOfDownload(1, 2)
                    }
                    val ids = items
                        .map { download -> download.content.id }
                    // An unknown value such as 2 makes every comparison 0. Because sortWith is
                    // stable, the stored order is kept.
                    when (sortBy) {
                        9 -> ids
                            .map { id -> id.toFallbackMediaMetadata() }
                            .toMutableList()
                        else -> {
                            // Example: 650 ids give chunks of 300, 300 and 50. Each chunk's rows
                            // are merged into one map keyed by content id, and a later row
                            // replaces an earlier one with the same id.
                            ids
                                .chunked(300) // load the cache in batches of ids
                                .fold(mapOf<String, ContentCache>()) { pairs, strings ->
                                    pairs + moovDataBase.contentCacheDao()
                                        .load(strings.toTypedArray())
                                        .map { cache -> cache.content.id to cache }
                                }
                                .let { map ->
                                    ids.map { id -> map[id]
                                            ?.toMediaMetadata()
                                            ?: id.toFallbackMediaMetadata()
                                    }.toMutableList()
                                }
                                .apply { sortWith(MetadataComparator(sortBy)) }
                                .toList()
                        }
                    }
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        Playlist(
            mediaId = mediaId,
            name = "Downloaded Songs"
        ).apply {
            put(list)
        }
    }
}
