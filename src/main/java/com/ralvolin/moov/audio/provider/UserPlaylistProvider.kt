/*
 * Builds a user playlist from a media id URI that must carry profileId. If MoovCache.playQueue is
 * set, its ids supply the tracks unchanged. Otherwise the tracks come from the playlist detail
 * rows and can be filtered to finished downloads and sorted. Name, description and image come from
 * the playlist row. Failures degrade step by step: a bad track load gives no tracks, a bad
 * playlist row gives an empty name, and a bad URI or missing profileId gives an empty, nameless
 * playlist.
 */
package com.ralvolin.moov.audio.provider

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toFallbackMediaMetadata
import com.ralvolin.moov.audio.utils.toMediaMetadata
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ContentCache
import hk.norrezo.loader.cache.MoovCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPlaylistProvider(private val moovDataBase: MoovDataBase) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist {
        return withContext(Dispatchers.Default) {
            try {
                val uri = Uri.parse(mediaId)
                val profileId = uri.getQueryParameter("profileId")
                // Only the exact string "true" turns download filtering on.
                val downloadOnly = uri.getQueryParameter("download_only") == "true"
                // A non-numeric sort_by throws here, and the outer catch then returns a nameless
                // playlist with no tracks.
                val sortBy = uri.getQueryParameter("sort_by")?.toInt() ?: 0

                // With no profileId this throws IllegalArgumentException, which the outer catch
                // handles.
                requireNotNull(profileId) { "missing profile id" }

                val list: List<MediaMetadataCompat> = try {
                    // A non-null play queue takes priority even when it is empty. The detail rows
                    // for profileId are read only when playQueue is null.
                    MoovCache.playQueue?.toList()?.run {
                        val map = HashMap<String, ContentCache>()
                        chunked(300).forEach { batch ->
                            map.putAll(
                                moovDataBase.contentCacheDao().load(batch.toTypedArray())
                                    .map { it.content.id to it }
                                    .toMap()
                            )
                        }
                        // Play-queue tracks keep queue order and are never filtered or sorted. Ids
                        // with no cache row become fallback entries.
                        map { id -> map[id]?.toMediaMetadata() ?: id.toFallbackMediaMetadata() }
                    } ?: moovDataBase.userPlaylistDetailDao().load(profileId = profileId)
                        .map { it.contentId }
                        .let { ids ->
                            val map = HashMap<String, ContentCache>()
                            ids.chunked(300).forEach { batch ->
                                map.putAll(
                                    moovDataBase.contentCacheDao().load(batch.toTypedArray())
                                        .map { it.content.id to it }
                                        .toMap()
                                )
                            }
                            val metaDatas = ids.map { id -> map[id]?.toMediaMetadata() ?: id.toFallbackMediaMetadata() }
                            // When sort_by is 0 and download_only is not "true", the list is
                            // returned as built, in detail-row order. For example, sort_by=2 alone
                            // keeps every track and then sorts it with MetadataComparator(2).
                            if (sortBy != 0 || downloadOnly) metaDatas.filter {
                                // If only sorting was asked for, the filter keeps every track.
                                if (!downloadOnly) return@filter true
                                // keep only tracks whose download has finished
                                try {
                                    val id = it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
                                    require(id.isNotBlank())
                                    // Only a download row with status DOWNLOADED keeps the track. A
                                    // blank id, a missing row or any error drops it.
                                    requireNotNull(moovDataBase.downloadDao().get(Key("ADO", id))).status == DownloadStatus.DOWNLOADED
                                } catch (e: Exception) {
                                    false
                                }
                            }.toMutableList().apply { sortWith(MetadataComparator(sortBy)) } else metaDatas
                        }
                } catch (e: Exception) {
                    // A failed track load still lets the playlist row be read. Only the track list
                    // comes out empty.
                    e.printStackTrace()
                    emptyList()
                }

                try {
                    // This row supplies the name, description and image. If loading it throws, the
                    // catch below builds a playlist with an empty name instead.
                    moovDataBase.userPlaylistDao().load(profileId).run {
                        Playlist(
                            id = mediaId,
                            name = name,
                            description = description,
                            imageUrl = imageUrl
                        )
                    }
                } catch (e: Exception) {
                    Playlist(
                        id = mediaId,
                        name = ""
                    )
                }.apply {
                    // The tracks are attached in both branches, so a missing playlist row does not
                    // drop them.
                    put(list)
                }
            } catch (e: Exception) {
                // Reached on a bad sort_by, a missing profileId or another early failure. The
                // playlist has no name and no tracks.
                Playlist(
                    id = mediaId,
                    name = ""
                )
            }
        }
    }
}
