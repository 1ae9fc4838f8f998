/*
 * Builds a playlist of starred songs by reading their ids from a content provider and turning each
 * id into MediaMetadataCompat. fetch reads sort and download options from the mediaId URI. It then
 * either builds metadata from cached content alone, or fetches each Content, sorts it with
 * ContentComparator and converts it through MusicHelper. Both paths collect one list, which
 * toPlaylist wraps under the starred-song title, so no ids still gives an empty Playlist. The
 * query runs only when the returned Observable is subscribed.
 */
package com.ralvolin.moov.music.impl

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.cache.ObjectCache
import java.text.Collator
import java.util.Locale
import rx.Observable

/**
 * # 这个类用来取出收藏的song
 */
class StarSongProvider
constructor(
    private val context: Context,
    private val contentProvider: MediaContentProvider,
    private val downloadManager: DownloadManager,
    private val cache:ObjectCache
):IMusicProvider.Impl<Playlist>{
    // 获取收藏的id
    private fun queryIds(): Observable<List<String>> {
        return Observable.fromCallable {
            // The whole SQL query is passed as the selection argument. Column 1 of each row
            // (refId) becomes an id, and the ORDER BY puts higher sequence values first.
            val cursor = context.contentResolver.query(
                Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                null,
                "SELECT _id, refId, sequence FROM my_collections_star_song ORDER BY sequence DESC",
                null,
                null
            )

            val ids: MutableList<String> = ArrayList()
            // A null cursor yields an empty id list rather than an error.
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getString(1))
            }
            cursor?.close()
            ids
        }
    }

    // 转换到播放列表
    private fun toPlaylist(mediaId: String, list: List<MediaMetadataCompat>): Observable<Playlist> =
        Observable.fromCallable {
            val title = context.getString(R.string.my_collection_starred_song_title)
            val playlist = Playlist(mediaId, title)
            playlist.put(list)
            return@fromCallable playlist
        }


    override fun fetch(mediaId: String): Observable<Playlist> {
        val uri = Uri.parse(mediaId)
        val download = uri.getQueryParameter("download_only") == "true"
        // A missing sort_by gives 0. A non-numeric value throws NumberFormatException here, before
        // any Observable is returned.
        val sortBy = uri.getQueryParameter("sort_by")?.toInt() ?: 0
        val sourceQuery = queryIds()
            .flatMap { Observable.from(it) }
            // With no sorting and no download filter, metadata comes from cached content only, so
            // the query order is kept and no fetch is made per id.
            if (sortBy == 0 && !download) {
                return sourceQuery
                    .map { id ->
                        val content = contentProvider.cachedContent(id)
                        // Ids missing from the cache still appear, with album and artist set to
                        // "unknown".
                        val album = content?.albumTitle ?: "unknown"
                        val artist = content?.artistName ?: "unknown"
                        return@map MediaMetadataCompat.Builder()
                            .putString("com.ralvolin.moov.metadata.TYPE", "ADO")
                            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                            .build()
                    }
                    .toList()
                    .flatMap { list -> toPlaylist(mediaId, list) }
            }

            // Otherwise ids may first be narrowed to downloaded songs, then fetched one at a time
            // with concatMap so results keep query order. The sort is stable, so ties stay in
            // sequence order, and so does every pair under a code such as 2.
            return sourceQuery
            .filter { id ->
                if (download) MusicHelper.filterDownloadOnly(downloadManager, id, false) else true
            }
            .concatMap { id -> contentProvider.fetchContent(id, false) }
            .toList()
            .flatMap { list ->
                Observable.fromCallable({list.apply { sortWith(ContentComparator(sortBy)) }})
            }
            .flatMap { list -> toPlaylist(mediaId, MusicHelper.convert(list, cache)) }

    }

    class ContentComparator(private val type: Int):Comparator<Content?>{
        override fun compare(content1: Content?, content2: Content?): Int {
            return try {
                if(content1 == null || content2 == null) {
                    throw IllegalArgumentException("content is null")
                }
                // PRIMARY strength ignores case and accents, so "apple" and "Apple" compare equal.
                val collator = Collator.getInstance(Locale.US)
                collator.strength = Collator.PRIMARY
                // Codes 1, 3 and 4 sort ascending by title, artist and album; any other code
                // returns 0 for every pair.
                when(type) {
                    1 -> collator.compare(content1.title!!, content2.title!!)
                    3 -> collator.compare(content1.artistName!!, content2.artistName!!)
                    4 -> collator.compare(content1.albumTitle!!, content2.albumTitle!!)
                    else -> 0
                }
            } catch (e: Exception) {
                // A null Content or a null title, artist or album ends up here, and that pair is
                // treated as equal.
                e.printStackTrace()
                0
            }
        }

    }
}
