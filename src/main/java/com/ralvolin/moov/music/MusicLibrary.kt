/*
 * Builds the folder tree that a media browser client sees as it walks the library. loadChildren
 * maps a parent media id to its child items on the IO dispatcher. The root id yields two folders,
 * the collection id yields four, and every other id yields an empty list. Each child comes from
 * createBrowsableMediaItem, which gets a title from the string helper, an icon URI from the
 * drawable helper and a style bundle from listStyle or gridStyle.
 */
package com.ralvolin.moov.music

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat

import androidx.annotation.StringRes

import com.ralvolin.moov.R

import hk.norrezo.database.MoovDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicLibrary(private val context: Context, private val moovDataBase: MoovDataBase) {

    /**
     * The BROWSER_ ids serve both as the media ids of folder items and as the parentId values
     * loadChildren accepts, so a client passes one back to open that folder.
     */
    companion object {
        const val BROWSER_ROOT = "moov_root"
        const val BROWSER_COLLECTION = "moov_collection"
        const val BROWSER_STAR_SONG = "moov_star_song"
        const val BROWSER_CHART = "moov_chart"

        const val BROWSER_ALBUM = "moov_album"
        const val BROWSER_PLAYLIST = "moov_playlist"
        const val BROWSER_ARTIST = "moov_artist"

        const val DRAWABLE = "android.resource://com.ralvolin.moov/drawable/"

        // browsable
        const val CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED"
        const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"
        const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"
        /**
         * These are the values stored under the two hint keys. listStyle and gridStyle differ only
         * in which value goes under the playable hint.
         */
        const val CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1
        const val CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2

        // playable
        const val EXTRA_METADATA_ENABLED_VALUE: Long = 1
        const val EXTRA_IS_EXPLICIT = "android.media.IS_EXPLICIT"
        const val EXTRA_IS_DOWNLOADED = "android.media.extra.DOWNLOAD_STATUS"
        const val EXTRA_PLAY_COMPLETION_STATE = "android.media.extra.PLAYBACK_STATUS"

        const val STATUS_NOT_PLAYED = 0

        const val STATUS_PARTIALLY_PLAYED = 1

        const val STATUS_FULLY_PLAYED = 2
    }

    /**
     * Runs on Dispatchers.IO and returns a new list on every call. The when has no else branch, so
     * an unknown parentId falls through to an empty list, just as the leaf folders do.
     */
    suspend fun loadChildren(parentId: String): ArrayList<MediaBrowserCompat.MediaItem> =
        withContext(Dispatchers.IO) {
            val result = ArrayList<MediaBrowserCompat.MediaItem>()
            when (parentId) {
                // The root shows two folders: the collection styled as a list and the daily chart
                // styled as a grid.
                BROWSER_ROOT -> {
                    result.add(
                        createBrowsableMediaItem(
                            mediaId = BROWSER_COLLECTION,
                            folderName = context.resources.getString(R.string.menu_my_collections),
                            iconUri = "ico_menu_collection".toDrawableUri(),
                            extras = listStyle,
                        ),
                    )
                    result.add(
                        createBrowsableMediaItem(
                            BROWSER_CHART,
                            context.resources.getString(R.string.appwidget_daily_chart),
                            "ico_collection_playlist".toDrawableUri(),
                            gridStyle,
                        ),
                    )
                }

                // Starred songs use listStyle, while albums, playlists and artists use gridStyle.
                BROWSER_COLLECTION -> {
                    result.add(
                        createBrowsableMediaItem(
                            mediaId = BROWSER_STAR_SONG,
                            folderName = R.string.my_collection_starred_song.string(),
                            iconUri = "ico_collection_song".toDrawableUri(),
                            extras = listStyle,
                        ),
                    )
                    result.add(
                        createBrowsableMediaItem(
                            mediaId = BROWSER_ALBUM,
                            folderName = R.string.collection_my_album_title.string(),
                            iconUri = "ico_general_album_s".toDrawableUri(),
                            extras = gridStyle,
                        ),
                    )
                    result.add(
                        createBrowsableMediaItem(
                            BROWSER_PLAYLIST,
                            R.string.collection_playlist_title.string(),
                            "ico_collection_playlist".toDrawableUri(),
                            gridStyle,
                        ),
                    )
                    result.add(
                        createBrowsableMediaItem(
                            BROWSER_ARTIST,
                            R.string.collection_artist_title.string(),
                            "ico_general_artist_s".toDrawableUri(),
                            gridStyle,
                        ),
                    )
                }

                // these folders have no children
                BROWSER_STAR_SONG, BROWSER_CHART, BROWSER_ALBUM, BROWSER_PLAYLIST, BROWSER_ARTIST -> {
                }
            }

            return@withContext result
        }

    /**
     * create a browsable [MediaBrowserCompat.MediaItem]
     */
    private fun createBrowsableMediaItem(
        mediaId: String,
        folderName: String,
        iconUri: Uri,
        extras: Bundle,
    ): MediaBrowserCompat.MediaItem {
        val mediaDescriptionCompat =
            MediaDescriptionCompat.Builder()
                .setMediaId(mediaId)
                .setTitle(folderName)
                .setIconUri(iconUri)
                .setExtras(extras)
                .build()
        // FLAG_BROWSABLE marks the item as a folder that a client opens through loadChildren
        // instead of playing it.
        return MediaBrowserCompat.MediaItem(
            mediaDescriptionCompat,
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE,
        )
    }

    /**
     * browsable extras bundle
     */
    private val listStyle: Bundle
        get() {
            // The getter builds a new Bundle on every access, so no two items share one mutable
            // bundle. Both hints get the list value here.
            val bundle = Bundle()
            bundle.putInt(
                CONTENT_STYLE_BROWSABLE_HINT,
                CONTENT_STYLE_LIST_ITEM_HINT_VALUE,
            )
            bundle.putInt(
                CONTENT_STYLE_PLAYABLE_HINT,
                CONTENT_STYLE_LIST_ITEM_HINT_VALUE,
            )
            return bundle
        }

    private val gridStyle: Bundle
        get() {
            // The folder hint stays list, but playable children get the grid value of 2 under
            // CONTENT_STYLE_PLAYABLE_HINT.
            val bundle = Bundle()
            bundle.putInt(
                CONTENT_STYLE_BROWSABLE_HINT,
                CONTENT_STYLE_LIST_ITEM_HINT_VALUE,
            )
            bundle.putInt(
                CONTENT_STYLE_PLAYABLE_HINT,
                CONTENT_STYLE_GRID_ITEM_HINT_VALUE,
            )
            return bundle
        }

    /**
     * Resolves a string resource id against the context passed to the constructor.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun @receiver:StringRes Int.string() = context.resources.getString(this)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun String.toDrawableUri() = Uri.parse(DRAWABLE + this)
}
