/*
 * Builds a randomly ordered collection playlist of song ids read from the app's database through a
 * content resolver. fetch gathers ids from the private getters, merges them into one set, shuffles
 * the set and wraps each id in minimal metadata. Each getter runs a fresh raw SQL query every time
 * it is read. Offline mode limits the pool to downloaded songs. A failing query is logged and
 * leaves its source empty or partial instead of failing the observable.
 */
package com.ralvolin.moov.music.impl

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

import com.ralvolin.moov.R
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.utils.L

import java.util.concurrent.Callable

import rx.Observable

class CollectionProvider(private val context: Context, private val networkManager: NetworkManager) : IMusicProvider.Impl<Playlist> {

    private val title: String = context.getString(R.string.my_collection_random_play)

    /**
     * The callable runs on whichever thread subscribes, since no scheduler is set here; the
     * playlist keeps the requested mediaId as its id.
     */
    override fun fetch(mediaId: String): Observable<Playlist> {
        return Observable.fromCallable(object : Callable<Playlist> {
            override fun call(): Playlist {
                // A HashSet drops ids found in several sources, so a song that is both downloaded
                // and starred appears once; it also discards the random order the queries return.
                val all = HashSet<String>()
                if (networkManager.isOfflineMode) {
                    // Offline Random Play
                    all.addAll(downloadedSong)
                } else {
                    all.addAll(downloadedSong)

                    // add star songs
                    val starSong = starredSong
                    all.addAll(starSong)
                    // add user playlist
                    val userPlaylistItems = userPlaylistItem
                    all.addAll(userPlaylistItems)
                    // add profile
                    val profileItems = profileItem
                    all.addAll(profileItems)
                }
                // The final order comes only from this shuffle, because the set has no order of
                // its own.
                val what = all.shuffled()
                val mediaItems = ArrayList<MediaMetadataCompat>()
                for (id in what) {
                    // Only the type and media id come from the data; album and artist are fixed
                    // text rather than values read from any table.
                    val songMetadata = MediaMetadataCompat.Builder()
                            .putString("com.ralvolin.moov.metadata.TYPE", "ADO")
                            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "unknown")
                            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "unknown")
                            .build()
                    mediaItems.add(songMetadata)
                }
                val playlist = Playlist(mediaId, title)
                playlist.put(mediaItems)
                return playlist
            }
        })
    }

    /**
     * Passes the SQL as the selection argument to the provider's QUERY path and collects the first
     * column of each row. Any exception is printed and the rows read so far are returned. The
     * cursor is closed in every case.
     */
    private fun query(query: String): HashSet<String> {
        L.i(query)
        val set = HashSet<String>()
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, query, null, null)
            while (cursor != null && cursor.moveToNext()) {
                set.add(cursor.getString(0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return set
    }

    private val downloadedSong: HashSet<String>
        get() = query("SELECT content_id FROM download_content WHERE status=2 ORDER BY RANDOM()")

    private val starredSong: HashSet<String>
        get() {
            return query("SELECT refId FROM my_collections_star_song ORDER BY RANDOM()")
        }

    private val userPlaylistItem: HashSet<String>
        get() {
            return query("SELECT refId FROM my_playlist_item LEFT JOIN content ON my_playlist_item.refId = content.content_id WHERE content.content_type='ADO' ORDER BY RANDOM()")
        }

    /**
     * Reads the JSON of bookmarked profiles whose bookmark refType is neither 'PAT' nor 'PCO',
     * parses each one with Gson and collects the refValue of every entry in its contents.
     */
    private val profileItem: HashSet<String>
        get() {
            val countryList = HashSet<String>()

            // Profile
            var profileCursor: Cursor? = null
            try {
                profileCursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                        null,
                        "SELECT json FROM profile WHERE profileId IN (SELECT profileId from bookmark WHERE refType != 'PAT' AND refType != 'PCO') ORDER BY RANDOM()",
                        null,
                        null
                )
                while (profileCursor != null && profileCursor.moveToNext()) {
                    // The per-row try means a row with bad JSON or null contents, where the !!
                    // throws, is skipped while later rows are still read.
                    try {
                        val json = profileCursor.getString(0)
                        val profile: Profile = GsonImpl.Profile().fromJson(json, Profile::class.java)
                        val contents = profile.contents!!
                        for (content in contents) {
                            countryList.add(content.refValue)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                profileCursor?.close()
            }

            return countryList
        }
}
