/*
 * Keeps the wifi_download_only Boolean flag in the repository's preferences store, read as a flow
 * and written through edit.
 */
package hk.norrezo.core.data.preferences.model.download

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.map

class WifiDownloadOnly(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {

    override val key = booleanPreferencesKey("wifi_download_only")

    /**
     * An unset key reads as true, so the flag starts enabled.
     */
    override val flow = repository.flow
        .map { it[key] ?: true }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
