package hk.norrezo.feature.filter

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import hk.norrezo.core.model.IFilterable
import kotlinx.coroutines.flow.Flow

/**
 * A list filter whose settings live in their own preferences file, name; filterFlow emits the
 * settings again whenever one changes.
 */
abstract class IFilter<T>(
    context: Context,
    name: String,
) {
    protected val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    protected val flowSharedPreferences = FlowSharedPreferences(sharedPreferences)

    abstract val filterFlow: Flow<T>

    /**
     * The items of list that pass filter, in the order of comparator.
     */
    abstract suspend fun apply(
        list: List<IFilterable>,
        filter: T,
        comparator: Comparator<IFilterable>,
    ): List<Any>

    /**
     * Back to the defaults: the filter's preferences file is emptied.
     */
    open fun reset() = sharedPreferences.edit { clear() }
}
