package com.ralvolin.moov.music

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.MusicLibrary
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.media.MediaLibrary
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@UnstableApi
class MoovLibrary @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val mediaLibrary: MediaLibrary,
) : MusicLibrary {
    companion object {
        const val TAG = "MoovLibrary"

        const val ROOT_ID = "root"
        const val COLLECTION_ID = "collection"
        const val CHART_ID = "chart"
    }


    /**
     * Builds a metadata-only item. The defaults make a browsable, non-playable folder, so callers
     * pass only what differs.
     */
    private fun buildMediaItem(
        title: String, mediaId: String,
        isPlayable: Boolean = false, isBrowsable: Boolean = true, mediaType: Int = 20
    ): MediaItem {
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(
            MediaMetadata.Builder().setTitle(title).setIsPlayable(isPlayable).setIsBrowsable(isBrowsable)
                .setMediaType(mediaType).build()
        ).build()
    }

    /**
     * Returns a fixed list of six chart entries. Each id has host "chart", so getChildren sends it
     * to the id overload with the trailing code as the last path segment.
     */
    private fun getChartMediaItems(): List<MediaItem> {
        return listOf(
            buildMediaItem(
                applicationContext.getString(R.string.music_library_daily_top_100),
                "moov://chart/PC1000000014",
                mediaType = 12
            ),
            buildMediaItem(
                applicationContext.getString(R.string.music_library_local_top_100),
                "moov://chart/PC1000000008",
                mediaType = 12
            ),
            buildMediaItem(
                applicationContext.getString(R.string.music_library_korean_top_100),
                "moov://chart/PC1000000013",
                mediaType = 12
            ),
            buildMediaItem(
                applicationContext.getString(R.string.music_library_chinese_top_100),
                "moov://chart/PC1000000010",
                mediaType = 12
            ),
            buildMediaItem(
                applicationContext.getString(R.string.music_library_western_top_100),
                "moov://chart/PC1000000011",
                mediaType = 12
            ),
            buildMediaItem(
                applicationContext.getString(R.string.music_library_japanese_top_100),
                "moov://chart/PC1000000012",
                mediaType = 12
            ),
        )
    }

    private suspend fun getChartMediaItems(id: String): List<MediaItem> {
        return emptyList()
    }


    /**
     * Returns two favourites entries whose URIs have host "collection" and last segments "audio"
     * and "video".
     */
    private fun getCollectionMediaItems(): List<MediaItem> {
        return listOf(
            buildMediaItem(
                applicationContext.getString(R.string.music_library_favourite_audio),
                "moov://collection/audio",
                mediaType = 12
            ),
            buildMediaItem(
                applicationContext.getString(R.string.music_library_favourite_video),
                "moov://collection/video",
                mediaType = 12
            ),
        )
    }

    private suspend fun getCollectionMediaItems(id: String): List<MediaItem> {
        return withContext(Dispatchers.IO) {
            emptyList()
        }
    }

    /**
     * The root's children use the bare ids, which getChildren matches before any URI parsing.
     */
    private fun getRootMediaItems(): List<MediaItem> {
        return listOf(
            buildMediaItem(applicationContext.getString(R.string.music_library_collection), COLLECTION_ID),
            buildMediaItem(applicationContext.getString(R.string.music_library_chart), CHART_ID)
        )
    }

    override suspend fun getChildren(id: String): List<MediaItem>? {
        Log.e(TAG, "getChildren=$id")
        try {
            // Exact matches come first because "chart" parsed as a URI has no host, so the host
            // switch below would not find it.
            when (id) {
                ROOT_ID -> return getRootMediaItems()
                COLLECTION_ID -> return getCollectionMediaItems()
                CHART_ID -> return getChartMediaItems()
            }

            // Otherwise the id is a moov:// uri whose host names the category
            val uri = Uri.parse(id)
            when (uri.host) {
                COLLECTION_ID -> return getCollectionMediaItems(uri.lastPathSegment!!)
                CHART_ID -> return getChartMediaItems(uri.lastPathSegment!!)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
        return null
    }

    override suspend fun getItem(mediaId: String): MediaItem? {
        Log.e(TAG, "getItem=$mediaId")
        return null
    }

    /**
     * This method is not one of the MusicLibrary overrides. It passes the item straight to the
     * injected library, which resolves the items and the start position.
     */
    suspend fun getMediaItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition? {
        return mediaLibrary.getItem(mediaItem)
    }

    /**
     * The root's id is ROOT_ID, so browsing the root leads into the first branch of getChildren.
     */
    override fun getRootItem(): MediaItem {
        return buildMediaItem("MOOV", ROOT_ID)
    }


    /**
     * Wraps the query in a media id built by the mediaId builder, hands that item to the injected
     * library, and returns the items it resolves.
     */
    override suspend fun search(query: String): List<MediaItem> {
        return mediaLibrary.search(
            MediaItem.Builder()
                .setMediaId(mediaId { search(query) }.toString())
                .build()
        ).mediaItems
    }
}
