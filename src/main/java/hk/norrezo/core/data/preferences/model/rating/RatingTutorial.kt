/*
 * Keeps the "rating_tutorial" boolean flag, read from the repository's preference stream and
 * written through its data source, with active and inactive as shorthands for writing true or
 * false.
 */
package hk.norrezo.core.data.preferences.model.rating

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RatingTutorial(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {
    override val key = booleanPreferencesKey("rating_tutorial")
    /**
     * An unset key maps to true, so the tutorial counts as active until inactive() is called.
     */
    override val flow: Flow<Boolean> = repository.flow.map { preferences ->
        preferences[key] ?: true
    }

    suspend fun active() = edit(true)

    suspend fun inactive() = edit(false)

    override suspend fun edit(t: Boolean) {
        // Only this key is changed inside the edit transaction, and other stored preferences keep
        // their values.
        repository.dataSource.edit { preferences ->
            preferences[key] = t
        }
    }
}
