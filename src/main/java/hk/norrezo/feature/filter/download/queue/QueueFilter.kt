/*
 * Stores the download queue filter settings in shared preferences through the IFilter base, under
 * the "download_playlist_filter_config" file. filterFlow combines the base sortByFlow with the
 * 24-bit flag into one Detail, and reset clears only that flag.
 */
package hk.norrezo.feature.filter.download.queue

import android.content.Context
import androidx.core.content.edit
import com.fredporciuncula.flow.preferences.Preference
import hk.norrezo.core.model.IFilterable
import hk.norrezo.feature.filter.IFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class QueueFilter(
    applicationContext: Context
) : IFilter<QueueFilter.Detail>(
    applicationContext, "download_playlist_filter_config"
) {
    companion object {
        const val KEY_ENABLE_FILTER_24_BIT_ONLY = "filter_24_bit_only"
    }

    /**
     * A getter, so each read builds a new combined flow.
     */
    override val filterFlow: Flow<Detail>
        get() = combine(sortByFlow, hiResOnlyFlow) { sortBy, hiResOnly ->
            Detail(sortBy, hiResOnly)
        }

    override fun reset() {
        // Removing the key makes hiResOnly fall back to its default of false on the next read.
        sharedPreferences.edit {
            remove(KEY_ENABLE_FILTER_24_BIT_ONLY)
        }
    }

    /**
     * Read from the "filter_24_bit_only" key, defaulting to false when the key is absent.
     */
    val hiResOnly: Preference<Boolean> = flowSharedPreferences.getBoolean(KEY_ENABLE_FILTER_24_BIT_ONLY, false)
    val hiResOnlyFlow: Flow<Boolean> get() = hiResOnly.asFlow()

    data class Detail(
        val sortBy: Int,
        val hiResOnly: Boolean,
    )

    override suspend fun apply(list: List<IFilterable>, filter: Detail, comparator: Comparator<IFilterable>): List<*> {
        TODO("Not yet implemented")
    }
}
