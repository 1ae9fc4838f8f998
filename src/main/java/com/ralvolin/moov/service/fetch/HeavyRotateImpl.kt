/*
 * Builds a shuffled play list of up to 100 audio contents from the app's local data, read through
 * a content provider that accepts raw SQL. fetch collects content ids from several random-sample
 * queries: downloaded items only in offline mode, or also starred songs, playlist items and
 * bookmarked profiles when online. It resolves each id through DataRepository and drops video and
 * off-air items. The result is stored in mContents for getContents to return, so getContents gives
 * null until a fetch has succeeded.
 */
package com.ralvolin.moov.service.fetch

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.audio.queue.PlayQueueInfo
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.data.DataRepository
import com.ralvolin.moov.service.audio.PlayLogger
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.cache.ObjectCache

import java.util.Collections

import rx.Observable

class HeavyRotateImpl(
    private val mAppHolder: AppHolder,
    private val mObjectCache: ObjectCache,
    private val mDataRepository: DataRepository
) : FetchContentService.Impl {

    /**
     * Replaced as a whole by each successful fetch; if fetch fails, it keeps its previous value.
     */
    private var mContents: MutableList<Content>? = null

    private val context: Context
        get() = mAppHolder.app.applicationContext

    private val contentResolver: ContentResolver
        get() = context.contentResolver

    /**
     * Every query below goes to this one URI, with the SQL text passed in the selection argument.
     */
    private val rawQuery: Uri
        get() = Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY")

    /**
     * These getters re-run their query on every read, so each read returns a fresh random sample
     * of at most 100 ids.
     */
    private val downloadedSong: HashSet<String>
        get() = query("SELECT content_id FROM download_content WHERE status=2 ORDER BY RANDOM() LIMIT 100")

    private val starredSong: HashSet<String>
        get() = query("SELECT refId FROM my_collections_star_song ORDER BY RANDOM() LIMIT 100")

    private val userPlaylistItem: HashSet<String>
        get() = query("SELECT refId FROM my_playlist_item LEFT JOIN content ON my_playlist_item.refId = content.content_id WHERE content.content_type='ADO' ORDER BY RANDOM() LIMIT 100")

    // Content ids from randomly chosen bookmarked profiles; the contents are cached on the way
    private val profileItem: HashSet<String>
        get() {
            // LIMIT 5 caps the number of profiles, not contents, so the size of the result depends
            // on how many contents each profile holds.
            val sql = "SELECT json FROM profile WHERE profileId IN (SELECT profileId from bookmark WHERE refType != 'PAT' AND refType != 'PCO') ORDER BY RANDOM() LIMIT 5"
            val set = HashSet<String>()
            var cursor: Cursor? = null
            try {
                cursor = contentResolver.query(rawQuery, null, sql, null, null)
                while (cursor != null && cursor.moveToNext()) {
                    // Because of this inner catch, a row whose JSON fails to parse is skipped and
                    // later rows are still read.
                    try {
                        val json = cursor.getString(0)
                        val profile = GsonImpl.Profile().fromJson(json, Profile::class.java)
                        val contents = profile.contents
                        for (content in contents) {
                            mObjectCache.cacheContent(content)
                            set.add(content.refValue)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

            return set
        }

    override fun isVideo(): Boolean {
        return false
    }

    override fun getContents(): List<Content>? {
        return mContents
    }

    override fun getPlayQueueInfo(): PlayQueueInfo.Builder? {
        return null
    }

    override fun getProfileInfo(): PlayLogger.ProfileInfo {
        return PlayLogger.ProfileInfo("RANDOM")
    }

    @Throws(Exception::class)
    override fun fetch() {
        try {
            val contentIds = HashSet<String>()
            // Offline uses one source, while online merges four; the HashSet keeps a single copy
            // of an id found in several sources, so a starred song that is also downloaded is
            // looked up once.
            if (mAppHolder.isOfflineMode) {
                contentIds.addAll(downloadedSong)
            } else {
                contentIds.addAll(downloadedSong)
                contentIds.addAll(starredSong)
                contentIds.addAll(userPlaylistItem)
                contentIds.addAll(profileItem)
            }
            // This blocks the calling thread until the lookups finish; up to 300 ids plus profile
            // contents can come in, and take(100) keeps the first 100 that pass the filter.
            mContents = Observable.from(contentIds)
                    .flatMap { s -> mDataRepository.getContent(s) }
                    .filter { content -> !content.isVideo!! && !content.isOffair }
                    .take(100)
                    .toList()
                    .toBlocking()
                    .first()
            mContents?.let { Collections.shuffle(it) }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the first column of every row as a set; if the query fails partway, whatever was
     * read so far is returned, which may be empty, and the cursor is closed either way.
     */
    private fun query(sql: String): HashSet<String> {
        L.i(sql)
        val set = HashSet<String>()
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(rawQuery, null, sql, null, null)
            while (cursor != null && cursor.moveToNext()) {
                val s = cursor.getString(0)
                set.add(s)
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
}
