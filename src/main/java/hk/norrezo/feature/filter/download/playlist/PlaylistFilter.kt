/*
 * Keeps three boolean switches for downloaded playlists in the download_playlist_filter_config
 * preferences and merges them into one Detail value. Each switch defaults to false. filterFlow
 * combines the three flows, so it emits only after every one has emitted, and again whenever any
 * of them changes. reset deletes all three keys.
 */
package hk.norrezo.feature.filter.download.playlist

import android.content.Context
import androidx.core.content.edit
import hk.norrezo.core.model.IFilterable
import hk.norrezo.feature.filter.IFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class PlaylistFilter(
    applicationContext: Context,
) : IFilter<PlaylistFilter.Detail>(applicationContext, "download_playlist_filter_config") {
    companion object {
        const val KEY_ENABLE_FILTER_AUTO_DOWNLOAD = "filter_auto_download"
        const val KEY_ENABLE_FILTER_PLAYLIST = "filter_playlist"
        const val KEY_ENABLE_FILTER_ALBUM = "filter_album"
    }

    val autoDownloadOnly = flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_AUTO_DOWNLOAD, false)
    val albumOnly = flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_ALBUM, false)
    val playlistOnly = flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_PLAYLIST, false)

    val autoDownloadOnlyFlow get() = autoDownloadOnly.asFlow()
    val albumOnlyFlow get() = albumOnly.asFlow()
    val playlistOnlyFlow get() = playlistOnly.asFlow()

    override suspend fun apply(
        list: List<IFilterable>,
        filter: Detail,
        comparator: Comparator<IFilterable>,
    ): List<Any> {
        TODO("Not yet implemented")
    }

    override val filterFlow: Flow<Detail>
        get() {
            return combine(
                autoDownloadOnlyFlow,
                albumOnlyFlow,
                playlistOnlyFlow,
            ) { autoDownload, playlistOnly, albumOnly ->
                Detail(
                    autoDownloadOnly = autoDownload,
                    albumOnly = playlistOnly,
                    playlistOnly = albumOnly,
                )
            }
        }

    /**
     * With the keys removed, each getBoolean above falls back to its false default.
     */
    override fun reset() = sharedPreferences.edit {
        remove(KEY_ENABLE_FILTER_AUTO_DOWNLOAD)
        remove(KEY_ENABLE_FILTER_PLAYLIST)
        remove(KEY_ENABLE_FILTER_ALBUM)
    }

    data class Detail(
        val autoDownloadOnly: Boolean,
        val albumOnly: Boolean,
        val playlistOnly: Boolean,
    )
}
