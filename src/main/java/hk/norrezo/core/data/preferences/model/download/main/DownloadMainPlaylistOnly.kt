/*
 * Holds one boolean setting in the shared preferences repository, read as a flow under a fixed key
 * and written with edit through the repository's data source.
 */
package hk.norrezo.core.data.preferences.model.download.main

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadMainPlaylistOnly(
    private val repository: PreferencesRepository
) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("download_main_playlist_only")
    /**
     * A missing key maps to false, so the setting reads as off until edit has stored a value.
     */
    override val flow: Flow<Boolean> = repository.flow.map { it[key] ?: false }
    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { it[key] = t }
    }
}
