/*
 * Builds a playlist of starred videos from ids read out of a content provider, with the highest
 * sequence first. fetch reads sort_by from the mediaId URI. With 0 it wraps each id in bare video
 * metadata; otherwise it fetches every Content, sorts it with ContentComparator and converts it
 * through MusicHelper. Either path ends in toPlaylist, which titles the list with the
 * starred-video string.
 */
package com.ralvolin.moov.music.impl

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.cache.ObjectCache
import java.text.Collator
import java.util.Locale
import rx.Observable

class StarVideoProvider
constructor(
    private val context: Context,
    private val contentProvider: MediaContentProvider,
    private val cache: ObjectCache
) : IMusicProvider.Impl<Playlist> {

    private fun queryIds(): Observable<List<String>> {
        return Observable.fromCallable {
            // The selection argument carries the whole SQL query, and each row's refId column
            // (index 1) becomes an id.
            val cursor = context.contentResolver.query(
                Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                null,
                "SELECT _id, refId, sequence FROM my_collections_star_video ORDER BY sequence DESC",
                null,
                null
            )

            val ids: MutableList<String> = ArrayList()
            // With a null cursor the loop never runs and an empty id list is emitted.
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getString(1))
            }
            cursor?.close()
            ids
        }
    }

    private fun toPlaylist(mediaId: String, list: List<MediaMetadataCompat>): Observable<Playlist> {
        return Observable.fromCallable {
            val title = context.getString(R.string.my_collection_starred_video_title)
            val playlist = Playlist(mediaId, title)
            playlist.put(list)
            return@fromCallable playlist
        }
    }

    override fun fetch(mediaId: String): Observable<Playlist> {
        // No sort_by means 0, and a non-numeric value throws at call time.
        val sortBy = Uri.parse(mediaId).getQueryParameter("sort_by")?.toInt() ?: 0
        val sourceQuery = queryIds()
            .flatMap { ids ->
                Observable.from(ids)
            }
        if (sortBy == 0) {
            // Unsorted videos skip any content lookup, so album and artist are always the
            // placeholder "unknown" and the type is "VDO".
            return sourceQuery.map { id ->
                return@map MediaMetadataCompat.Builder()
                    .putString("com.ralvolin.moov.metadata.TYPE", "VDO")
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "unknown")
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "unknown")
                    .build()
            }
                .toList()
                .flatMap { list ->
                    toPlaylist(mediaId, list)
                }
        }
        // concatMap fetches contents one id at a time in query order. The stable sort then keeps
        // that order for ties, so sort_by=2 returns the query order.
        return sourceQuery
            .concatMap { id ->
                contentProvider.fetchContent(id, false)
            }
            .toList()
            .flatMap { list ->
                Observable.fromCallable({ list.apply { sortWith(ContentComparator(sortBy)) } })
            }
            .flatMap { list ->
                toPlaylist(mediaId, MusicHelper.convert(list, cache))
            }
    }

    // Compares Content with a US-locale collator by the field that type picks: 1 title, 3 artist
    // name, 4 album title. Any other type makes every pair equal.
    class ContentComparator(private val type: Int) : Comparator<Content?> {

        override fun compare(content1: Content?, content2: Content?): Int {
            return try {
                if (content1 == null || content2 == null) {
                    throw IllegalArgumentException("content is null")
                }
                val collator = Collator.getInstance(Locale.US)
                // At primary strength, case and accent differences are ignored, so "Élan" and
                // "elan" tie.
                collator.strength = Collator.PRIMARY
                when (type) {
                    1 -> collator.compare(
                        content1.title!!,
                        content2.title!!
                    )
                    3 -> collator.compare(
                        content1.artistName!!,
                        content2.artistName!!
                    )
                    4 -> collator.compare(
                        content1.albumTitle!!,
                        content2.albumTitle!!
                    )
                    else -> 0
                }
            } catch (e: Exception) {
                // A null Content or a null compared field throws inside the try and lands here, so
                // that pair counts as equal.
                e.printStackTrace()
                0
            }
        }
    }
}
