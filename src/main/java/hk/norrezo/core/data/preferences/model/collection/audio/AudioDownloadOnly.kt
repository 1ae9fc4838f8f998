/*
 * Keeps the audio collection's download-only flag as a Boolean in the repository's DataStore, read
 * as a flow and written with edit.
 */
package hk.norrezo.core.data.preferences.model.collection.audio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AudioDownloadOnly(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("collection_audio_download_only")
    /**
     * An unset key reads as false, so the flag stays off until the first edit stores a value.
     */
    override val flow: Flow<Boolean> = repository.flow.map { it[key] ?: false }
    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { it[key] = t }
    }
}
