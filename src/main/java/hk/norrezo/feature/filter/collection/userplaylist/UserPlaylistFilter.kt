/*
 * Filters and sorts user playlist items by two stored settings: a sort value inherited from
 * IFilter and a download-only flag kept in shared preferences. The flows combine these into Detail
 * values, which callers pass to apply with a comparator.
 */
package hk.norrezo.feature.filter.collection.userplaylist

import android.content.Context
import androidx.core.content.edit
import com.fredporciuncula.flow.preferences.Preference
import hk.norrezo.core.model.IFilterable
import hk.norrezo.feature.filter.IFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class UserPlaylistFilter(
    applicationContext: Context,
    private val downloadMap: (suspend () -> HashSet<String>)? = null,
) : IFilter<UserPlaylistFilter.Detail>(applicationContext, "user_playlist_filter_config") {

    /**
     * Defaults to false until the flag is first written under KEY_ENABLE_FILTER_DOWNLOAD_ONLY.
     */
    val downloadOnly: Preference<Boolean> = flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_DOWNLOAD_ONLY, false)

    data class Detail(
        val sortBy: Int,
        val downloadOnly: Boolean,
    )

    /**
     * Emits a fresh Detail whenever either preference changes.
     */
    override val filterFlow: Flow<Detail>
        get() = combine(
            sortBy.asFlow(),
            downloadOnly.asFlow(),
        ) { sortBy, downloadOnly ->
            Detail(sortBy, downloadOnly)
        }

    override suspend fun apply(
        list: List<IFilterable>,
        filter: Detail,
        comparator: Comparator<IFilterable>
    ) = withContext(Dispatchers.Default) {
        // The predicate calls downloadMap once per item while download-only is on; with the flag
        // off or no lambda given, every item passes before sorting.
        list.filter { item ->
            val userPlaylist = item

            // When download-only is on, keep only items whose id is in the downloaded set
            downloadMap?.takeIf { filter.downloadOnly }
                ?.let { it().contains(userPlaylist.key.id) }
                ?: true
        }.sortedWith(comparator)
    }

    val downloadOnlyFlow get() = downloadOnly.asFlow()

    /**
     * Like filterFlow, but with sortBy pinned to 0, so only download-only changes produce new
     * values.
     */
    val customOrderFlow get() =
        combine(
            flowOf(0),
            downloadOnly.asFlow(),
        ) { sortBy, downloadOnly ->
            Detail(sortBy, downloadOnly)
        }

    /**
     * Removes only the download-only key, so the sort setting keeps its stored value.
     */
    override fun reset() {
        sharedPreferences.edit {
            remove(KEY_ENABLE_FILTER_DOWNLOAD_ONLY)
        }
    }

    companion object {
        const val KEY_ENABLE_FILTER_DOWNLOAD_ONLY = "filter_download_only"
    }
}
