/*
 * Builds the playlist of downloaded songs, optionally including songs still queued for download,
 * as an Rx observable. fetch reads its options from the media id's query string and takes the two
 * id lists from fetchDownloadIDsPair. It then either wraps the ids directly into minimal metadata
 * in query order, or loads each content record, sorts the records and converts them. The queries
 * sit inside fromCallable, so they run when the observable is subscribed, not when fetch is
 * called.
 */
package com.ralvolin.moov.music.impl

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

import com.ralvolin.moov.R
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.fragment.filter.comparator.DownloadSongComparator
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.model.Content

import java.util.concurrent.Callable

import rx.Observable
import rx.functions.Func1
import rx.functions.Func2

class DownloadProvider(private val context: Context, private val contentProvider: MediaContentProvider) : IMusicProvider.Impl<Playlist> {

    internal val title: String = context.getString(R.string.download_section_all_downloaded_songs_header)

    override fun fetch(mediaId: String): Observable<Playlist> {
        val parsedMediaId = Uri.parse(mediaId)
        // Options come from the media id read as a URI. For example,
        // "...?download_only=true&sort_by=3" drops the queued ids and sorts with comparator mode
        // 3. Without sort_by the mode is 9, and a non-numeric value makes toInt throw here, before
        // any observable exists.
        val download_only = parsedMediaId.getQueryParameter("download_only") == "true"
        val sort = parsedMediaId.getQueryParameter("sort_by")
        val sort_by = sort?.toInt()?:9
        // Queued ids are added before finished ones, so in mode 9 pending songs head the list.
        val ob1 = fetchDownloadIDsPair().flatMap { data ->
            Observable.fromCallable(object : Callable<ArrayList<String>> {
                @Throws(Exception::class)
                override fun call(): ArrayList<String> {
                    val list = java.util.ArrayList<String>()
                    if (!download_only) {
                        list.addAll(data.first)
                    }
                    list.addAll(data.second)
                    return list
                }
            })
        }
        // Mode 9 skips content lookups and keeps the list order produced by the queries.
        if(sort_by==9) {
            return ob1.flatMap { data ->
                Observable.fromCallable(object : Callable<Playlist> {
                    @Throws(Exception::class)
                    override fun call(): Playlist {
                        val playlistContents = Playlist(mediaId, title)
                        val mediaItems = java.util.ArrayList<MediaMetadataCompat>()
                        for (id in data) {
                            val songMetadata: MediaMetadataCompat = MediaMetadataCompat.Builder()
                                .putString("com.ralvolin.moov.metadata.TYPE", "ADO")
                                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "unknown")
                                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "unknown")
                                .build()
                            mediaItems.add(songMetadata)
                        }
                        playlistContents.put(mediaItems)
                        return playlistContents
                    }
                })
            }
        } else {
            // Each id is emitted on its own, then concatMap fetches the content one id at a time
            // in emission order. toList waits for every lookup, so an error from any single fetch
            // fails the whole playlist.
            return ob1.flatMap<Any>(object : Func1<ArrayList<String>?, Observable<out Any>?> {
                override fun call(ids: ArrayList<String>?): Observable<out Any> {
                    return Observable.from(ids)
                }
            }).concatMap(object : Func1<Any, Observable<Content>?> {
                override fun call(id: Any): Observable<Content> {
                    return contentProvider.fetchContent(id as String, false)
                }
            }).toList().flatMap({ contents ->
                Observable.fromCallable(object : java.util.concurrent.Callable<Playlist> {
                    override fun call(): Playlist {

                        val playlistContents = Playlist(mediaId, title)
                        val mediaItems = java.util.ArrayList<MediaMetadataCompat>()
                        // The comparator receives the raw sort_by value and sorts the collected
                        // list in place before conversion.
                        contents.sortWith(DownloadSongComparator(sort_by))
                        for (content in contents) {
                            mediaItems.add(MusicHelper.convert(content))
                        }
                        playlistContents.put(mediaItems)
                        return playlistContents
                    }
                })
            })
        }

    }

    /**
     * Zips the queued and downloaded id lists, replacing a null list with an empty one, then
     * removes from the downloaded list any id that is also queued. For example, queued [a, b] and
     * downloaded [b, c] give the pair ([a, b], [c]), so no id appears in both.
     */
    fun fetchDownloadIDsPair(): Observable<Pair<MutableList<String>, MutableList<String>>> {
        return Observable.zip(queryPendingIDs(), queryDownloadedIDs(),
            Func2 { pending, downloaded -> Pair(pending?:ArrayList<String>(), downloaded?:ArrayList<String>()) } ).flatMap { data ->
            Observable.zip(Observable.just(data.first), removeDuplicate(data.second, data.first),
                    Func2 { pending, downloaded -> Pair(pending?:ArrayList<String>(), downloaded?:ArrayList<String>()) }
            )
        }
    }


    private fun queryPendingIDs(): Observable<MutableList<String>?> {
        return Observable.fromCallable(object : Callable<MutableList<String>?> {
            @Throws(Exception::class)
            override fun call(): MutableList<String>? {
                val downloadOrder_oldestToNewest = ArrayList<String>()
                // DISTINCT keeps each queued id once, and descending sequence sets the order
                // pending songs take in the playlist.
                val query = "SELECT DISTINCT content_id FROM single_download_queue ORDER BY sequence DESC"
                val downloadingCursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, query, null, null)
                // A null cursor simply yields an empty list.
                while (downloadingCursor != null && downloadingCursor.moveToNext()) {
                    downloadOrder_oldestToNewest.add(downloadingCursor.getString(0))
                }
                downloadingCursor?.close()
                return downloadOrder_oldestToNewest
            }
        })
    }

    private fun queryDownloadedIDs(): Observable<MutableList<String>?> {
        return Observable.fromCallable(object : Callable<MutableList<String>?> {
            @Throws(Exception::class)
            override fun call(): MutableList<String>? {
                val downloadOrder_newestToOldest = ArrayList<String>()
                // Only status 2 rows are read, newest finish_time first, and this is the order
                // finished songs keep in mode 9.
                val query = "SELECT DISTINCT content_id FROM download_content WHERE status=2 ORDER BY finish_time DESC"
                val downloadedCursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, query, null, null)
                while (downloadedCursor != null && downloadedCursor.moveToNext()) {
                    downloadOrder_newestToOldest.add(downloadedCursor.getString(0))
                }
                downloadedCursor?.close()
                return downloadOrder_newestToOldest
            }
        })
    }

    /**
     * Keeps target's order and drops every element contained in filter; contains on a list makes
     * this a linear scan for each element.
     */
    private fun removeDuplicate(target: List<String>?, filter: MutableList<String>?): Observable<MutableList<String>> {
        return Observable.from(target!!).filter ({!filter!!.contains(it)}).toList()
    }
}
