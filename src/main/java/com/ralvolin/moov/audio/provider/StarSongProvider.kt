/*
 * Builds the "My Songs" playlist from favourite songs stored in the database, reading on
 * Dispatchers.IO. The download_only and sort_by query parameters of mediaId decide between reading
 * bare favourite ids and loading favourites joined with their content cache so they can be
 * filtered by download status and sorted with ListComparator. Each id is then resolved to metadata
 * through MoovCache, falling back to metadata built from the id alone. Any exception while reading
 * yields an empty playlist instead of propagating.
 */
package com.ralvolin.moov.audio.provider

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toFallbackMediaMetadata
import com.ralvolin.moov.audio.utils.toMediaMetadata
import com.ralvolin.moov.base.utils.StringComparator

import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.DownloadDao
import hk.norrezo.database.dao.FavouriteAudioDao
import hk.norrezo.database.model.FavouriteAudioJoinContentCache
import hk.norrezo.loader.cache.MoovCache

import java.util.HashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StarSongProvider(private val moovDataBase: MoovDataBase) : IMusicProvider.Impl<Playlist> {

    /**
     * Orders favourites by a text key picked by sortBy, with the key comparison delegated to
     * StringComparator.
     */
    class ListComparator(private val sortBy: Int) : java.util.Comparator<FavouriteAudioJoinContentCache> {

        private val stringComparator: StringComparator by lazy { StringComparator() }

        private fun take(item: FavouriteAudioJoinContentCache): String? {
            val content = item.content
            return when (sortBy) {
                // 1=song 3=artist 4=album
                1 -> content?.name
                3 -> content?.artist?.firstOrNull()?.name
                4 -> content?.albumTitle
                else -> null
            }
        }

        /**
         * Null items, and sortBy values without a key, reach StringComparator as null keys.
         */
        override fun compare(o1: FavouriteAudioJoinContentCache?, o2: FavouriteAudioJoinContentCache?): Int {
            val key1 = if (o1 != null) take(o1) else null
            val key2 = if (o2 != null) take(o2) else null
            return stringComparator.compare(key1, key2)
        }
    }

    /**
     * Both DAOs are created on first use and reused for the provider's lifetime.
     */
    private val favouriteAudioDao: FavouriteAudioDao by lazy {
        moovDataBase.favouriteAudioDao()
    }

    private val downloadDao: DownloadDao by lazy {
        moovDataBase.downloadDao()
    }

    override suspend fun fetch(mediaId: String) = withContext(Dispatchers.IO) {
        val list: List<MediaMetadataCompat> = try {
            val uri = Uri.parse(mediaId)
            val downloadOnly = uri.getQueryParameter("download_only") == "true"
            // A missing sort_by means 0, or unsorted; a non-numeric value throws, which the catch
            // below turns into an empty playlist.
            val sortBy = uri.getQueryParameter("sort_by")?.toInt() ?: 0

            val idList: List<String> = if (sortBy == 0 && !downloadOnly) {
                // no sorting and no download filter needed, read the ids directly
                favouriteAudioDao.allIds()
            } else {
                // load favourites with content, keep only downloaded ones if asked, then sort if necessary
                var caches = moovDataBase.favouriteAudioDao().allWithContentCache()
                if (downloadOnly) {
                    // The ids of downloads with status 2 go into a HashSet, so each favourite's
                    // membership check is a hash lookup instead of a list scan.
                    val succeeds = downloadDao.listWithStatus(2)
                    val ids = HashSet(succeeds.map { it.content.id })
                    // Filtering keeps the favourites' existing order; sorting, if asked, happens
                    // afterwards.
                    caches = caches.filter { ids.contains(it.favouriteAudio.id) }
                }

                val final = if (sortBy != 0) {
                    caches.sortedWith(ListComparator(sortBy))
                } else {
                    caches
                }
                final.map { it.favouriteAudio.id }
            }

            val metas = ArrayList<MediaMetadataCompat>()
            // Every id produces exactly one entry in the same order, so a song with no cached
            // metadata still appears through its fallback metadata.
            idList.forEach {
                val metadata = MoovCache.getMetadata(it)
                    ?.toMediaMetadata()
                    ?: it.toFallbackMediaMetadata()
                metas.add(metadata)
            }
            metas
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }

        // The incoming mediaId is kept as the playlist id, with the list empty if reading failed.
        Playlist(mediaId, "My Songs").apply {
            put(list)
        }
    }
}
