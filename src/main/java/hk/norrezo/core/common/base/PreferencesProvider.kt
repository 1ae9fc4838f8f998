/*
 * Contract for a DataStore-backed preference store, exposing the whole Preferences stream and
 * per-key typed accessors.
 */
package hk.norrezo.core.common.base

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface PreferencesProvider {

    val dataSource: DataStore<Preferences>

    val flow: Flow<Preferences>

    interface Impl<T> {
        val key: Preferences.Key<T>

        val flow: Flow<T>

        suspend fun edit(value: T)
    }

    /**
     * Stores values of type T under the key but reads and writes them as type R.
     */
    interface TransformImpl<T, R> {
        val key: Preferences.Key<T>

        val flow: Flow<R>

        suspend fun edit(value: R)
    }

}
