/*
 * Wraps one boolean setting in the preferences repository: flow reads it from each repository
 * snapshot, and edit writes it through the repository's data source. Its key string is distinct
 * from the other download setting's key here, so each value is stored separately.
 */
package hk.norrezo.core.data.preferences.model.download.main

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadMainAutoDownloadOnly(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("download_main_auto_download_only")

    /**
     * An unset key maps to false, so the setting reads as off until edit is first called.
     */
    override val flow: Flow<Boolean> = repository.flow.map { prefs ->
        prefs[key] ?: false
    }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { prefs ->
            prefs[key] = t
        }
    }
}
