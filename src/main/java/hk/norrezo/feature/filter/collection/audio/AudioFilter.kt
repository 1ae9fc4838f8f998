package hk.norrezo.feature.filter.collection.audio

import android.content.Context
import androidx.core.content.edit
import com.fredporciuncula.flow.preferences.Preference
import hk.norrezo.core.model.IFilterable
import hk.norrezo.feature.filter.IFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The collection's songs: downloaded only, and the sort order.
 */
class AudioFilter(
    applicationContext: Context,
    private val downloadMap: (suspend () -> HashSet<String>)? = null,
) : IFilter<AudioFilter.Detail>(applicationContext, "collection_audio_filter_config") {

    /**
     * Stored under its own key in this filter's file. It is false until set.
     */
    val downloadOnly: Preference<Boolean> = flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_DOWNLOAD_ONLY, false)
    val downloadOnlyFlow: Flow<Boolean> get() = downloadOnly.asFlow()

    /**
     * A data class, so two Details with the same settings are equal.
     */
    data class Detail(
        val sortBy: Int,
        val downloadOnly: Boolean,
    )

    /**
     * combine emits nothing until both flows have emitted once. After that it emits again when
     * either setting changes.
     */
    override val filterFlow: Flow<Detail>
        get() = combine(sortByFlow, downloadOnlyFlow) { sortBy, downloadOnly ->
            Detail(sortBy, downloadOnly)
        }

    /**
     * Runs on Dispatchers.Default. With downloadMap null or downloadOnly off, every item passes
     * and only the sort applies. When it does apply, downloadMap is called once for each item. An
     * empty list gives an empty list.
     */
    override suspend fun apply(
        list: List<IFilterable>,
        filter: Detail,
        comparator: Comparator<IFilterable>
    ) = withContext(Dispatchers.Default) {
        // With download-only on, only songs whose id is in the downloaded set stay
        list.filter { item ->
            downloadMap?.takeIf { filter.downloadOnly }
                ?.let { it().contains(item.key.id) }
                ?: true
        }.sortedWith(comparator)
    }

    /**
     * Only the download-only key is removed; the sort order stays.
     */
    override fun reset() {
        // Unlike IFilter.reset, this keeps sort_by in the file.
        sharedPreferences.edit {
            remove(KEY_ENABLE_FILTER_DOWNLOAD_ONLY)
        }
    }

    companion object {
        /**
         * Key in "collection_audio_filter_config", next to IFilter.KEY_SORT_BY.
         */
        const val KEY_ENABLE_FILTER_DOWNLOAD_ONLY = "filter_download_only"
    }
}
