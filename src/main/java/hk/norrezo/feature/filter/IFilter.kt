package hk.norrezo.feature.filter

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.fredporciuncula.flow.preferences.Preference
import hk.norrezo.core.model.IFilterable
import kotlinx.coroutines.flow.Flow

/**
 * A list filter whose settings live in their own preferences file, name; filterFlow emits the
 * settings again whenever one changes.
 */
abstract class IFilter<T>(
    applicationContext: Context,
    name: String,
) {
    /**
     * Each filter gets its own preferences file named by name, so two subclasses that pass the
     * same name share and overwrite each other's settings.
     */
    protected val sharedPreferences: SharedPreferences =
        applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    protected val flowSharedPreferences = FlowSharedPreferences(sharedPreferences)

    /**
     * The chosen sort order (a SortBy value), 0 until one is chosen.
     */
    val sortBy: Preference<Int> = flowSharedPreferences.getInt(KEY_SORT_BY, 0)
    /**
     * Each read builds a new flow over the same preference.
     */
    val sortByFlow: Flow<Int> get() = sortBy.asFlow()

    abstract val filterFlow: Flow<T>

    /**
     * The items of list that pass filter, in the order of comparator.
     */
    abstract suspend fun apply(
        list: List<IFilterable>,
        filter: T,
        comparator: Comparator<IFilterable>,
    ): List<*>

    /**
     * Back to the defaults: the filter's preferences file is emptied.
     */
    open fun reset() = sharedPreferences.edit { clear() }

    /**
     * Every filter stores its sort order under this same key, each in its own file.
     */
    companion object {
        const val KEY_SORT_BY = "sort_by"
    }
}
