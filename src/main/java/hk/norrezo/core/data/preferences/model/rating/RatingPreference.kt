/*
 * Exposes one boolean setting stored under "enable_rating". Reading goes through the repository's
 * preferences stream, and writing goes through a DataStore edit on the repository's data source.
 */
package hk.norrezo.core.data.preferences.model.rating

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RatingPreference(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {

    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("enable_rating")

    /**
     * When the key has never been written, the flow emits true, so the setting counts as enabled
     * until edit(false) stores a value.
     */
    override val flow: Flow<Boolean> = repository.flow.map { preferences -> preferences[key] ?: true }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { preferences -> preferences[key] = t }
    }
}
