/*
 * Resolves a track's Content by contentId, trying the shared LruCache first, then rows read
 * through the app's content provider, then the remote ContentAPI. fetchContent drives that chain
 * and writes every result into the cache. callAPI also upserts the response into the CONTENT and
 * CONTENT_DETAIL tables, where query() later reads it. fetchMediaInfo and fetchMediaInfoCache turn
 * the Content into MediaMetadataCompat, optionally adding artwork and palette colors. fetch wraps
 * that metadata in a one-item Playlist keyed by the caller's mediaId.
 */
package com.ralvolin.moov.music.impl

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.util.LruCache
import android.support.v7.graphics.Palette
import android.text.TextUtils

import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.audio.PersonCompat
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.player.ContentAPI
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.obmemex.moovnext.database.LyricsnapBlacklistTable
import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import rx.Observable
import rx.schedulers.Schedulers

/**
 * The cache is shared with MusicHelper, which reads and writes it through getCachedContent and
 * cacheContent.
 */
class ContentProvider(
        private val context: Context,
        private val picasso: Picasso,
        private val networkManager: NetworkManager,
        private val contentAPI: ContentAPI,
        private val cache: LruCache<String, Any>
) : IMusicProvider.Impl<Playlist> {

    /**
     * For a mediaId whose query string holds contentId=123, this resolves fetchMediaInfo("123",
     * false) and wraps the single result in a Playlist.
     */
    override fun fetch(mediaId: String): Observable<Playlist> {
        // A mediaId without a contentId query parameter gives an error observable.
        val contentId = Uri.parse(mediaId).getQueryParameter("contentId")
                ?: return Observable.error<Playlist>(IllegalArgumentException("No contentId in $mediaId"))

        // withColor is false here, so the playlist metadata never carries artwork or palette
        // colors.
        return fetchMediaInfo(contentId, false)
                .map { mediaMetadataCompat ->
                    buildPlaylist(mediaId, mediaMetadataCompat)
                }
    }

    /**
     * The title is null when the metadata has no METADATA_KEY_TITLE entry.
     */
    private fun buildPlaylist(mediaId: String, mediaMetadataCompat: MediaMetadataCompat): Playlist {
        val playlist = Playlist(mediaId)
        playlist.title = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        playlist.put(mediaMetadataCompat)
        return playlist
    }

    /**
     * Sources are tried in a fixed order: the cache, then the local query, then the API.
     * checkIntegrity means a result must have a large image URL. An offline or disconnected device
     * skips that requirement, so it can use whatever is stored.
     */
    fun fetchContent(contentId: String, checkIntegrity: Boolean): Observable<Content> {
        val isOfflineMode = networkManager.isOfflineMode
        // A status of 0 is handled as no connection, as in query().
        val networkStatus = Connectivity.getConnectivityStatus(context)

        // get from cache
        val content = fromCacheMediaInfo(contentId)
        if (content != null) {
            // For example, a cached item with an empty imageLarge on a connected device with
            // checkIntegrity true is not returned here. It is returned at the next check only if
            // checkIntegrity is false and it is valid.
            if (!TextUtils.isEmpty(content.imageLarge) || isOfflineMode || networkStatus == 0) {
                return Observable.just(content)
            }
            if (!checkIntegrity && content.isValid) {
                return Observable.just(content)
            }
        }

        // query the local database first, then request from the API
        // if there is an exception, use default content
        return (if (isOfflineMode || networkStatus == 0) {
            // concat subscribes to callAPI only after query completes. takeFirst stops at the
            // first non-null item, so a usable local row prevents any network call. query turns
            // its own errors into a null, which takeFirst skips. An API error becomes
            // Content("ADO", contentId), which passes takeFirst and is cached like any other
            // result. If both sources finish empty, nothing is emitted, and the first() calls in
            // the callers then raise an error.
            Observable.concat(
                    query(contentId, false),
                    callAPI(contentId)
            )
        } else {
            // Online, the integrity flag reaches query, so rows without a large image are skipped
            // and the API is asked instead.
            Observable.concat(
                    query(contentId, checkIntegrity),
                    callAPI(contentId)
            )
        })
                .onErrorReturn { Content("ADO", contentId) }
                .subscribeOn(Schedulers.io())
                .takeFirst { content1 -> content1 != null }
                .doOnNext { con -> MusicHelper.cacheContent(con, cache) }
    }

    /**
     * Passes checkIntegrity false, so a valid cached item without a large image is enough, and no
     * artwork is loaded.
     */
    fun fetchMediaInfoCache(contentId: String): Observable<MediaMetadataCompat> {
        return fetchContent(contentId, false)
                .first()
                .map { content ->
                    buildMetadataCompat(content)
                }
    }

    /**
     * With withColor the result emits twice, in order. The first item is metadata with artwork
     * only, and the second is metadata with artwork plus palette colors. Without it, the result
     * emits one plain metadata item.
     */
    fun fetchMediaInfo(contentId: String, withColor: Boolean): Observable<MediaMetadataCompat> {
        val observable = fetchContent(contentId, true)
                .first()

        return if (withColor) {
            observable.flatMap { content ->
                val shared = Observable.just(content)
                // Each zip pairs the single content item with the first bitmap or palette pair, so
                // each branch emits at most once. The two branches request the bitmap separately,
                // and the color item waits until the art item's branch completes.
                Observable.concat(
                        Observable.zip(shared, imageObservable(content), { content1, bitmap ->
                            buildMetadataCompat(content1, bitmap)
                        }),
                        Observable.zip(shared, colorObservable(content), { content1, bitmapPalette ->
                            buildMetadataCompat(content1, bitmapPalette)
                        })
                )
            }
        } else {
            observable.map { content ->
                buildMetadataCompat(content)
            }
        }
    }

    /**
     * Loads content.image, not imageLarge, through PicassoUtil.
     */
    internal fun imageObservable(content: Content): Observable<Bitmap> {
        return Observable.just(content.image)
                .flatMap { s -> PicassoUtil.bitmapObservable(picasso, s) }
    }

    /**
     * The palette is computed from the same image URL used by imageObservable.
     */
    internal fun colorObservable(content: Content): Observable<Pair<Bitmap, Palette>> {
        return Observable.just(content.image)
                .flatMap { s -> PicassoUtil.bitmapObservable(picasso, s) }
                .flatMap { PicassoUtil.paletteObservable(it) }
    }

    private fun buildMetadataCompat(content: Content): MediaMetadataCompat {
        return MediaMetadataCompat.Builder(MusicHelper.convert(content)).build()
    }

    /**
     * If putBitmap throws, the error is printed and the metadata is still built, just without art.
     */
    private fun buildMetadataCompat(content: Content, bitmap: Bitmap?): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder(MusicHelper.convert(content))
        if (bitmap != null) {
            try {
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return builder.build()
    }

    /**
     * Colors are stored as "#" plus Integer.toHexString, which keeps the alpha byte first and
     * drops leading zeros. An opaque 0xFF336699 becomes "#ff336699", while 0x00112233 becomes
     * "#112233". If palette extraction throws, the art set above stays, and any color keys already
     * put are kept.
     */
    private fun buildMetadataCompat(content: Content, bitmapPalette: Pair<Bitmap, Palette>?): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder(MusicHelper.convert(content))
        if (bitmapPalette != null) {
            try {
                val bitmap = bitmapPalette.first
                if (bitmap != null) {
                    builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
                }

                // Color
                val palette = bitmapPalette.second
                val paletteColor = PaletteExtractor.PaletteColor(context, palette)
                builder.putString("com.ralvolin.moov.metadata.COLOR", "#" + Integer.toHexString(paletteColor.darkMutedColor))
                builder.putString("com.ralvolin.moov.metadata.COLOR_TITLE", "#" + Integer.toHexString(paletteColor.titleColor))
                builder.putString("com.ralvolin.moov.metadata.COLOR_SUBTITLE", "#" + Integer.toHexString(paletteColor.subTitleColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return builder.build()
    }

    /**
     * Returns null when the contentId has no cached entry, which sends fetchContent on to the
     * query and API path.
     */
    private fun fromCacheMediaInfo(contentId: String): Content? {
        return MusicHelper.getCachedContent(contentId, cache)
    }

    /**
     * The doOnNext step persists the response before it is emitted. Its exceptions are printed and
     * swallowed, so a failed write never stops the content from reaching the subscriber. The
     * flatMap then emits the content, or an error when the response carries none. fetchContent
     * turns that error into its default content.
     */
    private fun callAPI(contentId: String): Observable<Content> {
        return contentAPI.call(contentId)
                .doOnNext { response ->
                    try {
                        val content = response.model.content!!

                        val resolver = context.contentResolver
                        var uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT")
                        // This is an upsert keyed on content_id. update returns the number of rows
                        // changed, and only 0 leads to an insert.
                        if (resolver.update(uri, createContentValues(content), "content_id=?", arrayOf(contentId)) == 0) {
                            resolver.insert(uri, createContentValues(content))
                        }

                        uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL")
                        // The detail values stamp update_time with the current time. query() later
                        // reads that column to decide when a stored row is too old to use.
                        if (resolver.update(uri, createContentDetailValues(content), "content_id=?", arrayOf(contentId)) == 0) {
                            resolver.insert(uri, createContentDetailValues(content))
                        }

                        // LyricSnap
                        if (content.isSupportLyricSnap) {
                            LyricsnapBlacklistTable.unblock(content.refValue)
                        } else {
                            LyricsnapBlacklistTable.block(content.refValue)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .flatMap { response ->
                    try {
                        val content = response.model.content!!
                        Observable.just(content)
                    } catch (e: Exception) {
                        Observable.error<Content>(e)
                    }
                }
    }

    /**
     * Emits each matching row that is fresh, valid and, when checkIntegrity is set, has a large
     * image URL. An empty result just completes, which lets fetchContent fall through to the API.
     * Any exception becomes a single null item via onErrorReturn, which fetchContent's takeFirst
     * ignores.
     */
    private fun query(contentId: String, checkIntegrity: Boolean): Observable<Content> {
        return Observable.create(Observable.OnSubscribe<Content> { subscriber ->
            var cursor: Cursor? = null
            try {
                // Once the subscriber has unsubscribed, nothing is queried or emitted, and no
                // completion is sent.
                if (subscriber != null && !subscriber.isUnsubscribed) {
                    cursor = context.contentResolver.query(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                            null, QUERY, arrayOf<String>(contentId), null)

                    // The column indexes below follow the SELECT order in QUERY, 0 for
                    // content_type up to 21 for update_time. Changing either side means changing
                    // both.
                    while (cursor != null && cursor.moveToNext()) {
                        // Content
                        val updateTime = cursor.getLong(21)
                        // Staleness is checked only when a network is available and update_time is
                        // non-zero. A row written 8 days ago is skipped online so the API
                        // refreshes it, but is still served offline. abs makes a timestamp 7 or
                        // more days in the future count as stale too.
                        if (Connectivity.getConnectivityStatus(context) != 0 && updateTime != 0L) { // connect has network
                            if (abs(updateTime - System.currentTimeMillis()) >= TimeUnit.DAYS.toMillis(7)) {
                                L.e("update content after 7 day")
                                continue
                            }
                        }
                        val refType = cursor.getString(0)
                        val refValue = cursor.getString(1)
                        val title = cursor.getString(2)
                        val albumId = cursor.getString(3)
                        val albumTitle = cursor.getString(4)
                        // Artist
                        val artistId = cursor.getString(5)
                        val artistName = cursor.getString(6)

                        val duration = cursor.getInt(7)
                        val explicit = cursor.getInt(8)
                        val imageUrlNormal = cursor.getString(9)
                        val imageUrlLarge = cursor.getString(10)
                        val offair = cursor.getInt(11)
                        val qualities = cursor.getString(12)
                        // ContentDetail
                        val composer = cursor.getString(13)
                        val lyrist = cursor.getString(14)
                        val arranger = cursor.getString(15)
                        val producer = cursor.getString(16)
                        val label = cursor.getString(17)
                        val copyright = cursor.getString(18)
                        val lyrics = cursor.getString(19)
                        val rollingLyrics = cursor.getString(20)
                        val content = Content.Builder(refType, refValue)
                                .title(title)
                                .albumId(albumId)
                                .albumTitle(albumTitle)
                                .artists(PersonCompat.wrap(artistId, artistName))
                                .duration(duration)
                                .explicit(explicit == 1)
                                .imageNormal(imageUrlNormal)
                                .imageLarge(imageUrlLarge)
                                .isOffair(offair == 1)
                                .qualities(qualities)
                                .composers(PersonCompat.wrap(composer))
                                .lyricists(PersonCompat.wrap(lyrist))
                                .arrangers(PersonCompat.wrap(arranger))
                                .producers(PersonCompat.wrap(producer))
                                .label(label)
                                .copyright(copyright)
                                .lyrics(lyrics)
                                .rollingLyrics(rollingLyrics)
                                .updateTime(updateTime)
                                .build()
                        // Invalid rows are dropped rather than emitted, so they never satisfy
                        // takeFirst.
                        if (!content.isValid) {
                            continue
                        }
                        if (checkIntegrity && TextUtils.isEmpty(content.imageLarge)) {
                            continue
                        }
                        subscriber.onNext(content)
                    }
                    // Completion is sent even when every row was skipped, so concat moves on to
                    // callAPI.
                    subscriber.onCompleted()
                }
            } catch (e: Exception) {
                // The cursor is closed in finally whether the loop completes or throws.
                subscriber.onError(e)
            } finally {
                cursor?.close()
            }
        }).onErrorReturn { _ -> null }
    }

    /**
     * content.image goes into image_url, which query() reads back as the normal image. Artist
     * columns are put only when the artist list is non-empty. When these values are used for an
     * update, the stored artist name and id are then left unchanged.
     */
    private fun createContentValues(content: Content): ContentValues {
        val values = ContentValues()
        values.put("content_id", content.refValue)
        values.put("content_name", content.title)
        values.put("content_type", content.refType)
        values.put("album_id", content.albumId)
        values.put("album_title", content.albumTitle)
        if (content.artists != null && content.artists.size > 0) {
            values.put("artist_name", content.artistName)
            values.put("artistId", content.artistId)
        }
        values.put("length", content.duration)
        values.put("explicit", content.isExplicit)
        values.put("image_url", content.image)
        values.put("offair", content.isOffair)
        values.put("qualities", content.qualities)
        return values
    }

    /**
     * Every optional detail column is set either to its value or to an explicit null. An update
     * therefore clears stale values instead of keeping them, unlike the artist columns in
     * createContentValues.
     */
    private fun createContentDetailValues(content: Content): ContentValues {
        val values = ContentValues()
        values.put("content_id", content.refValue)
        val composer = content.allComposerNames
        if (TextUtils.isEmpty(composer)) {
            values.putNull("composer")
        } else {
            values.put("composer", composer)
        }
        val lyricist = content.allLyricistNames
        if (TextUtils.isEmpty(lyricist)) {
            values.putNull("lyrist")
        } else {
            values.put("lyrist", lyricist)
        }
        val arranger = content.allArrangerNames
        if (TextUtils.isEmpty(arranger)) {
            values.putNull("arranger")
        } else {
            values.put("arranger", arranger)
        }
        val producer = content.allProducerNames
        if (TextUtils.isEmpty(producer)) {
            values.putNull("producer")
        } else {
            values.put("producer", producer)
        }
        val imageUrlLarge = content.imageLarge
        if (TextUtils.isEmpty(imageUrlLarge)) {
            values.putNull("image_url_large")
        } else {
            values.put("image_url_large", imageUrlLarge)
        }
        val label = content.label
        if (TextUtils.isEmpty(label)) {
            values.putNull("label")
        } else {
            values.put("label", label)
        }
        val copyright = content.copyright
        if (TextUtils.isEmpty(copyright)) {
            values.putNull("copyright")
        } else {
            values.put("copyright", copyright)
        }
        val lyrics = content.lyrics
        if (TextUtils.isEmpty(lyrics)) {
            values.putNull("lyrics")
        } else {
            values.put("lyrics", lyrics)
        }
        val rollingLyrics = content.rollingLyrics
        if (TextUtils.isEmpty(rollingLyrics)) {
            values.putNull("rolling_lyrics")
        } else {
            values.put("rolling_lyrics", rollingLyrics)
        }
        values.put("update_time", System.currentTimeMillis())
        return values
    }

    companion object {

        /**
         * Passed as the selection to the provider's QUERY uri with the contentId as its single
         * argument. The inner select aliases content.content_id as contentId, and the LEFT JOIN
         * keeps content rows that have no detail row. Those rows return null detail columns.
         */
        private const val QUERY = "SELECT " +
                "content_type, " +
                "contentId, " +
                "content_name, " +
                "album_id, " +
                "album_title, " +
                "artistId, " +
                "artist_name, " +
                "length, " +
                "explicit, " +
                "image_url, " +
                "image_url_large, " +
                "offair, " +
                "qualities, " +
                "composer, " +
                "lyrist, " +
                "arranger, " +
                "producer, " +
                "label, " +
                "copyright, " +
                "lyrics, " +
                "rolling_lyrics, " +
                "update_time " +
                "FROM (SELECT content.content_id contentId, * FROM content LEFT JOIN content_detail " +
                "ON content.content_id=content_detail.content_id " +
                "WHERE contentId=?)"
    }
}
