/*
 * Builds a Playlist for a mediaId URI whose query parameters give the playlist id, a download-only
 * flag and a sort mode. Item rows and playlist header fields are read with raw SQL through the
 * content resolver. fetch streams item triples, drops repeated content ids, and then takes one of
 * two paths: it either turns them straight into minimal metadata, or fetches full Content for
 * each, filters, sorts with ContentComparator and converts through MusicHelper. toPlaylist then
 * joins the resulting metadata list with the header from queryInfo.
 */
package com.ralvolin.moov.music.impl

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.cache.ObjectCache
import java.text.Collator
import java.util.Locale
import rx.Observable

class UserPlaylistProvider(private val context: Context, private val contentProvider: MediaContentProvider, private val downloadManager: DownloadManager, private val cache: ObjectCache) : IMusicProvider.Impl<Playlist> {
    override fun fetch(mediaId: String): Observable<Playlist> {
        val uri = Uri.parse(mediaId)
        val profileId = uri.getQueryParameter("profileId")
        val downloadOnly = uri.getQueryParameter("download_only") == "true"
        // A missing sort_by gives 0, while a non-numeric value throws NumberFormatException. For
        // example, sort_by=3 orders items by artist name.
        val sortByType = uri.getQueryParameter("sort_by")?.toInt() ?: 0
        val source = profileId.let {
            queryIds(profileId)
                    .flatMap { Observable.from(it) }
                    .distinct { it.third }
        }
        // On this fast path nothing is fetched, so items keep the query's descending sequence
        // order and carry only type, id and placeholder album and artist.
        return if (sortByType == 0 && !downloadOnly)
            source
                    .map {
                        val (_, type, id) = it
                        MediaMetadataCompat.Builder()
                                .putString("com.ralvolin.moov.metadata.TYPE", type)
                                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "unknown")
                                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "unknown")
                                .build()
                    }
                    .toList()
                    .flatMap { toPlaylist(mediaId, it) }
        else source
                .filter {
                    if (downloadOnly)
                        // Only ids accepted by MusicHelper.filterDownloadOnly pass; any other sort
                        // mode keeps every item.
                        MusicHelper.filterDownloadOnly(downloadManager, it.third, false)
                    else true
                }
                .concatMap {
                    val (_, _, id) = it
                    // concatMap fetches the contents one at a time and emits them in item order,
                    // so the list reaching the sort still follows sequence order.
                    contentProvider.fetchContent(id, false)
                }
                .toList()
                .flatMap {
                    Observable.fromCallable {
                        // sortWith is stable, so items the comparator calls equal keep their
                        // sequence order. The sort runs inside fromCallable, only when subscribed.
                        it.sortWith(ContentComparator(sortByType))
                        it
                    }
                }
                .flatMap {
                    toPlaylist(mediaId, MusicHelper.convert(it, cache))
                }
    }

    fun queryInfo(profileId: String): Observable<Triple<String, String, String>?> {
        // An empty id gives an empty stream, so toPlaylist then emits no Playlist.
        if (TextUtils.isEmpty(profileId)) return Observable.empty()
        return Observable.fromCallable {
            val cursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT title, desc, thumbnail, shared FROM my_playlist WHERE playlistId=?", arrayOf(profileId), null, null)
            var result: Triple<String, String, String>? = null
            // If several rows match, the last one read wins; if none match, result stays null.
            while (cursor?.moveToNext() == true) {
                val title = cursor.getString(0) ?: ""
                val description = cursor.getString(1) ?: ""
                val thumbnail = cursor.getString(2) ?: ""
                result = Triple(title, description, thumbnail)
            }
            cursor?.close()
            result
        }
    }

    fun queryIds(profileId: String): Observable<List<Triple<Int, String, String>>> {
        return Observable.fromCallable {
            // Rows come out highest sequence first, and the LEFT JOIN keeps items that have no
            // content row.
            val cursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT _id, refId, sequence, content_type FROM my_playlist_item LEFT JOIN content ON refId=content_id WHERE playlistId=? ORDER BY sequence DESC", arrayOf(profileId), null)
            val result = mutableListOf<Triple<Int, String, String>>()
            while (cursor?.moveToNext() == true) {
                val index = cursor.getInt(0)
                // content_type may be blank, fall back to "ADO"
                val type = if (TextUtils.isEmpty(cursor.getString(3))) "ADO" else cursor.getString(3)
                val id = cursor.getString(1)
                // Each Triple holds the row _id, the content type and the refId; fetch
                // deduplicates on the refId.
                result.add(Triple(index, type, id))
            }
            cursor?.close()
            result
        }
    }

    /**
     * The profileId is parsed again from mediaId. The description is always empty and the
     * thumbnail comes from the third header field.
     */
    private fun toPlaylist(mediaId: String, list: List<MediaMetadataCompat>) =
            Uri.parse(mediaId).getQueryParameter("profileId").let { profileId ->
                queryInfo(profileId)
                        .flatMap { Observable.fromCallable { Playlist(mediaId, it!!.first, "", it.third).apply { put(list) } } }
            }

    /**
     * Sort mode 1 compares titles, 4 album titles and 3 artist names, using a US-locale
     * primary-strength collator that ignores case and accents. Any other mode, and any exception
     * such as a null field, prints the error and returns 0.
     */
    private inner class ContentComparator(private val type: Int): Comparator<Content> {
        override fun compare(o1: Content?, o2: Content?): Int {
            try {
                if (o1 == null || o2 == null) throw IllegalArgumentException("content is null")
                val collator = Collator.getInstance(Locale.US).apply { strength = Collator.PRIMARY }
                return when(type) {
                    1 -> collator.compare(o1.title!!, o2.title!!)
                    4 -> collator.compare(o1.albumTitle!!, o2.albumTitle!!)
                    3 -> collator.compare(o1.artistName!!, o2.artistName!!)
                    else -> 0
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return 0
        }
    }
}
