/*
 * Looks up track metadata for a content id from three sources: an in-memory ObjectCache, a local
 * SQLite join of content and content_detail, and the remote ContentAPI. It returns the result as
 * Rx observables. fetchContent picks the source from offline mode, connectivity and the state of
 * the cached entry, then caches valid results. For expired or flagged content it also starts an
 * API refresh that writes back to the cache and a content provider. fetchMediaInfo and
 * fetchMediaInfoCache turn its first emission into MediaMetadataCompat, and fetch wraps that in a
 * Playlist. Failures end as a placeholder Content rather than an Rx error.
 */
package com.ralvolin.moov.music.impl

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.core.audio.PersonCompat
import com.ralvolin.moov.core.utils.DataBase
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.player.ContentAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.cache.ObjectCache
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The cache is shared between the foreground lookups and the background refresh, so an entry read
 * here can be cleared and replaced by a refresh started in an earlier fetchContent call.
 */
class MediaContentProvider(
        private val context: Context,
        private val networkManager: NetworkManager,
        private val contentAPI: ContentAPI,
        private val cache: ObjectCache
) : IMusicProvider.Impl<Playlist> {

    /**
     * The media id is parsed as a URI: a query of ?contentId=123 leads to fetchMediaInfo("123"),
     * and a missing parameter emits an IllegalArgumentException error. When online, fetchMediaInfo
     * always asks the API.
     */
    override fun fetch(mediaId: String): Observable<Playlist> =
            Uri.parse(mediaId)
                    .getQueryParameter("contentId")?.let { fetchMediaInfo(it).map { buildPlaylist(mediaId, it) } }
                    ?: Observable.error(IllegalArgumentException("empty contentId"))

    /**
     * The Playlist takes its title from the metadata's title and holds this single track.
     */
    private fun buildPlaylist(mediaId: String, mediaMetadataCompat: MediaMetadataCompat) =
            Playlist(mediaId, mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                    .apply { put(mediaMetadataCompat) }

    fun cacheContent(content: Content): Unit = cache.cacheContent(content)

    fun cachedContent(contentId: String): Content? = cache.getContent(contentId)

    fun removeCachedContent(contentId: String): Unit = cache.clearCacheContent(contentId)

    /**
     * A connectivity status of 0 is handled like offline mode: the source is then chosen only
     * between the cache and the database.
     */
    fun fetchContent(contentId: String, checkIntegrity: Boolean): Observable<Content> {
        val isOfflineMode = networkManager.isOfflineMode
        val connectivityStatus = Connectivity.getConnectivityStatus(context)
        val content = cachedContent(contentId)

        val ret = when {
            isOfflineMode || connectivityStatus == 0 -> {
                if (content != null) {
                    Observable.just(content)
                } else {
                    fromDB(contentId, false)
                }
            }
            else -> {
                when {
                    // checkIntegrity skips both the cache and the database and goes straight to
                    // the API.
                    checkIntegrity -> callAPI(contentId)
                    // Cached content is used only when it is present, valid, no more than seven
                    // days old and not flagged for refresh. Otherwise the database row is tried,
                    // and the API is called only when fromDB emits null for a missing or invalid
                    // row.
                    content == null || !content.isValid || isContentExpired(content) || content.isNeedRefresh -> fromDB(contentId, false)
                            .flatMap { if (it != null) Observable.just(it) else callAPI(contentId) }
                    else -> Observable.just(content)
                }
            }
        }

        // Errors anywhere in this chain are turned into a placeholder Content("ADO", contentId),
        // and the work runs on the io scheduler, so callers see data emissions rather than
        // onError.
        return ret
                .doOnNext {
                    // Only content that reports isValid enters the cache.
                    if (it?.isValid == true) {
                        cache.cacheContent(it)
                    }

                    // stale content is dropped from the cache and refreshed in the background
                    if (isContentExpired(it) || it.isNeedRefresh) {
                        // The refresh call is fire-and-forget, so this emission still carries the
                        // stale content; callers get fresh data only on a later fetch, from the
                        // cache entry and database rows that a valid refresh result replaces.
                        cache.clearCacheContent(it.refValue)
                        callAPI(contentId).filter { fresh -> fresh.isValid }.subscribe({ fresh ->
                            cache.cacheContent(fresh)
                            val resolver = context.contentResolver
                            var uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT")
                            // The update runs first and an insert follows only when no row
                            // matched, which gives an upsert keyed on content_id. The detail table
                            // below does the same, and its values carry a new update_time, which
                            // restarts the seven-day expiry.
                            if (resolver.update(uri, createContentValues(fresh), "content_id=?", arrayOf(contentId)) == 0) resolver.insert(uri, createContentValues(fresh))
                            uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL")
                            if (resolver.update(uri, createContentDetailValues(fresh), "content_id=?", arrayOf(contentId)) == 0) resolver.insert(uri, createContentDetailValues(fresh))
                        }, { e -> e.printStackTrace() })
                    }
                }
                .onErrorReturn { Content("ADO", contentId) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same placeholder-on-error rule as fetchContent but skips the cache and the
     * database, and does not cache the result.
     */
    fun fetchContentFromAPI(contentId: String): Observable<Content> {
        return callAPI(contentId).onErrorReturn { Content("ADO", contentId) }
    }

    /**
     * With checkIntegrity false, cached or stored content can answer, and first() keeps only the
     * single emission.
     */
    fun fetchMediaInfoCache(contentId: String): Observable<MediaMetadataCompat> {
        return fetchContent(contentId, false)
                .first()
                .map { buildMetadataCompat(it) }
    }

    /**
     * With checkIntegrity true the API is forced when online; when offline, the cache and database
     * are still used.
     */
    fun fetchMediaInfo(contentId: String): Observable<MediaMetadataCompat> {
        return fetchContent(contentId, true)
                .first()
                .map { buildMetadataCompat(it) }
    }

    private fun buildMetadataCompat(content: Content): MediaMetadataCompat {
        return MediaMetadataCompat.Builder(MusicHelper.convert(content)).build()
    }

    /**
     * The blocking call is wrapped in fromCallable and run on the io scheduler. A response without
     * a model or content becomes the placeholder Content instead of an error, and thrown
     * exceptions reach the same placeholder through onErrorReturn.
     */
    private fun callAPI(contentId: String): Observable<Content> {
        return Observable.fromCallable { contentAPI.blockingCall(contentId) }
                .flatMap { playerContentRxAPIResponse ->
                    try {
                        if (playerContentRxAPIResponse.model != null && playerContentRxAPIResponse.model.content != null) {
                            Observable.just(playerContentRxAPIResponse.model.content)
                        } else {
                            Observable.just(Content("ADO", contentId))
                        }
                    } catch (e: Exception) {
                        Observable.error<Content>(e)
                    }
                }
                .onErrorReturn { Content("ADO", contentId) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * The subquery aliases content.content_id as contentId, so the id column is filled even when
     * the LEFT JOIN finds no detail row. Cursor indexes 0 to 23 follow the order of the SELECT
     * list, so reordering columns means changing both. An invalid row, or any read with
     * checkIntegrity true, maps to null, and a missing row or a query error also emits null.
     */
    private fun fromDB(contentId: String, checkIntegrity: Boolean): Observable<Content> {
        return DataBase.rawQuery(context,
                "SELECT content_type, contentId, content_name, album_id, album_title, artistId, artist_name, length, explicit, image_url, image_url_large, "
                        + "offair, qualities, composer, lyrist, arranger, producer, label, copyright, lyrics, rolling_lyrics, update_time, need_refresh, mapped_product_id "
                        + "FROM (SELECT content.content_id contentId, * FROM content LEFT JOIN content_detail ON content.content_id=content_detail.content_id WHERE contentId=?)",
                arrayOf(contentId),
                DataBase.CursorWrapper {
                    Content.Builder(it.getString(0), it.getString(1))
                            .title(it.getString(2))
                            .albumId(it.getString(3))
                            .albumTitle(it.getString(4))
                            .artists(PersonCompat.wrap(it.getString(5), it.getString(6)))
                            .duration(it.getInt(7))
                            .explicit(it.getInt(8) == 1)
                            .imageNormal(it.getString(9))
                            .imageLarge(it.getString(10))
                            .isOffair(it.getInt(11) == 1)
                            .qualities(it.getString(12))
                            .composers(PersonCompat.wrap(it.getString(13)))
                            .lyricists(PersonCompat.wrap(it.getString(14)))
                            .arrangers(PersonCompat.wrap(it.getString(15)))
                            .producers(PersonCompat.wrap(it.getString(16)))
                            .label(it.getString(17))
                            .copyright(it.getString(18))
                            .lyrics(it.getString(19))
                            .rollingLyrics(it.getString(20))
                            .updateTime(it.getLong(21))
                            .needRefresh(it.getInt(22) == 1)
                            .mappedProductID(it.getString(23))
                            .build()
                            .takeIf { it.isValid && !checkIntegrity }
                }
        ).firstOrDefault(null).onErrorReturn { null }
    }

    /**
     * A missing or non-positive update time counts as expired. Otherwise the age is measured in
     * both directions, so a timestamp more than seven days in the future also expires. For
     * example, an update eight days ago gives 691,200,000 ms, which is over the 604,800,000 ms
     * limit, so the result is true.
     */
    private fun isContentExpired(content: Content): Boolean {
        val updateTime = content.updateTime ?: 0L
        return when {
            updateTime <= 0L -> true
            Math.abs(updateTime - System.currentTimeMillis()) >= TimeUnit.DAYS.toMillis(7) -> true
            else -> false
        }
    }

    /**
     * Reads only the in-memory cache, so content that was never cached, or was cleared from it,
     * reports false.
     */
    fun isOffair(contentId: String): Boolean {
        val content = cache.getContent(contentId)
        return content != null && content.isOffair
    }

    companion object {
        /**
         * Builds the content-table row. Artist columns are written only when the artist list is
         * non-empty, so an update without artists leaves the stored artist columns unchanged. No
         * update_time is set here.
         */
        @JvmStatic
        fun createContentValues(content: Content) = ContentValues().apply {
            put("content_id", content.refValue)
            put("content_name", content.title)
            put("content_type", content.refType)
            put("album_id", content.albumId)
            put("album_title", content.albumTitle)
            if (content.artists != null && content.artists.size > 0) {
                put("artist_name", content.artistName)
                put("artistId", content.artistId)
            }
            put("length", content.duration)
            put("explicit", content.isExplicit)
            put("image_url", content.image)
            put("offair", content.isOffair)
            put("qualities", content.qualities)
            put("need_refresh", content.isNeedRefresh)
            put("mapped_product_id", content.mappedProductID)
        }

        /**
         * Builds the content_detail row. Null or empty strings become SQL NULL, and update_time is
         * stamped with the current time, which isContentExpired later checks.
         */
        @JvmStatic
        fun createContentDetailValues(content: Content) = ContentValues().apply {
            put("content_id", content.refValue)
            if (TextUtils.isEmpty(content.allComposerNames)) {
                putNull("composer")
            } else {
                put("composer", content.allComposerNames)
            }
            if (TextUtils.isEmpty(content.allLyricistNames)) {
                putNull("lyrist")
            } else {
                put("lyrist", content.allLyricistNames)
            }
            if (TextUtils.isEmpty(content.allArrangerNames)) {
                putNull("arranger")
            } else {
                put("arranger", content.allArrangerNames)
            }
            if (TextUtils.isEmpty(content.allProducerNames)) {
                putNull("producer")
            } else {
                put("producer", content.allProducerNames)
            }
            if (TextUtils.isEmpty(content.imageLarge)) {
                putNull("image_url_large")
            } else {
                put("image_url_large", content.imageLarge)
            }
            if (TextUtils.isEmpty(content.label)) {
                putNull("label")
            } else {
                put("label", content.label)
            }
            if (TextUtils.isEmpty(content.copyright)) {
                putNull("copyright")
            } else {
                put("copyright", content.copyright)
            }
            if (TextUtils.isEmpty(content.lyrics)) {
                putNull("lyrics")
            } else {
                put("lyrics", content.lyrics)
            }
            if (TextUtils.isEmpty(content.rollingLyrics)) {
                putNull("rolling_lyrics")
            } else {
                put("rolling_lyrics", content.rollingLyrics)
            }
            put("update_time", System.currentTimeMillis())
        }
    }
}
