/*
 * Builds the "My Videos" playlist for a media id URI from the favourite-video table. It reads the
 * favourite ids, looks up their cached content in batches, turns each into media metadata and may
 * sort the result. Any failure leaves the playlist with no tracks.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StarVideoProvider(private val moovDataBase: MoovDataBase) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist {
        // All database reads below run on the Default dispatcher, not on the caller's thread.
        return withContext(Dispatchers.Default) {
            val list: List<MediaMetadataCompat> = try {
                val uri = Uri.parse(mediaId)
                // A missing sort_by gives 0. A non-numeric value throws NumberFormatException,
                // which the catch below turns into an empty track list.
                val sortBy = uri.getQueryParameter("sort_by")?.toInt() ?: 0
                moovDataBase.favouriteVideoDao().all().map { it.id }.let { ids ->
                    val map = HashMap<String, ContentCache>()
                    // Each DAO load gets at most 300 ids, so 650 favourites take three calls (300,
                    // 300, 50). The rows are keyed by content id, so the output order follows the
                    // favourite ids and not the order the DAO returns them.
                    ids.chunked(300).forEach { batch ->
                        map.putAll(
                            moovDataBase.contentCacheDao().load(batch.toTypedArray())
                                .associateBy { it.content.id }
                        )
                    }
                    // Ids with no cache row still appear, as "VDO" fallback entries. A zero
                    // sort_by skips the sort and keeps the DAO order.
                    ids.map { id -> map[id]?.toMediaMetadata() ?: id.toFallbackMediaMetadata("VDO") }
                        .toMutableList()
                        .apply { if (sortBy != 0) sortWith(MetadataComparator(sortBy)) }
                }
            } catch (e: Exception) {
                // Whatever fails, the playlist is still returned with its id and name, but with no
                // tracks.
                e.printStackTrace()
                emptyList()
            }
            Playlist(
                id = mediaId,
                name = "My Videos",
            ).apply {
                put(list)
            }
        }
    }
}
