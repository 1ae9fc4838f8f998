/*
 * Filters and sorts playlist-collection entries by two boolean switches kept in shared preferences
 * plus a sort value from the base filter. filterFlow merges the stored values into a Detail, which
 * callers pass back into apply with a comparator; reset turns both switches back to false.
 */
package hk.norrezo.feature.filter.collection.playlist

import android.content.Context
import com.fredporciuncula.flow.preferences.Preference
import hk.norrezo.core.model.IFilterable
import hk.norrezo.core.model.Profile
import hk.norrezo.feature.filter.IFilter
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * audioDownloadSet supplies string keys that entries must match under the auto-download switch;
 * the provider may be absent or may return null.
 */
class PlaylistFilter(
    applicationContext: Context,
    private val audioDownloadSet: (suspend () -> HashSet<String>?)? = null
) : IFilter<PlaylistFilter.Detail>(applicationContext, "collection_playlist_filter_config") {

    data class Detail(
        val sortBy: Int,
        val autoDownloadOnly: Boolean,
        val userPlaylistOnly: Boolean,
    )

    val autoDownloadOnly: Preference<Boolean> =
        flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_AUTO_DOWNLOAD, false)

    val userPlaylistOnly: Preference<Boolean> =
        flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_USER_PLAYLIST, false)

    val autoDownloadOnlyFlow: Flow<Boolean> get() = autoDownloadOnly.asFlow()
    val userPlaylistOnlyFlow: Flow<Boolean> get() = userPlaylistOnly.asFlow()

    /**
     * Both filters run before sorting, so the comparator only orders entries that survive; the
     * work runs on the Default dispatcher.
     */
    override suspend fun apply(
        list: List<IFilterable>,
        filter: Detail,
        comparator: Comparator<IFilterable>
    ) = withContext(Dispatchers.Default) {
        list
            .filter { !filter.userPlaylistOnly || it is Profile.UserPlaylist }
            // Without a download set provider nothing passes the auto-download filter
            .filter {
                if (filter.autoDownloadOnly) {
                    // With this switch on, the provider is invoked once per entry, and an entry
                    // passes only if the string form of its key is in the returned set; a null set
                    // rejects it.
                    audioDownloadSet?.invoke()?.contains(it.key.toString()) ?: false
                } else true
            }
            .sortedWith(comparator)
    }

    /**
     * Emits a new Detail whenever any of the three values changes, once each has emitted at least
     * once.
     */
    override val filterFlow: Flow<Detail>
        get() = combine(
            sortByFlow,
            autoDownloadOnlyFlow,
            userPlaylistOnlyFlow
        ) { sortBy, autoDownloadOnly, userPlaylistOnly ->
            Detail(sortBy, autoDownloadOnly, userPlaylistOnly)
        }

    /**
     * Removing the keys makes both switches read their default of false; only these two keys are
     * removed here.
     */
    override fun reset() {
        sharedPreferences.edit()
            .remove(KEY_ENABLE_FILTER_AUTO_DOWNLOAD)
            .remove(KEY_ENABLE_FILTER_USER_PLAYLIST)
            .apply()
    }

    companion object {
        const val KEY_ENABLE_FILTER_AUTO_DOWNLOAD = "filter_auto_download"
        const val KEY_ENABLE_FILTER_USER_PLAYLIST = "filter_user_playlist"

    }
}
