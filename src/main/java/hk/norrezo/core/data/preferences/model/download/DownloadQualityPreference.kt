/*
 * Keeps the download audio quality as an Int in the repository's preferences store, reading it
 * through the repository flow and writing it back with edit.
 */
package hk.norrezo.core.data.preferences.model.download

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.map

/**
 * 音質偏好
 */
class DownloadQualityPreference(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Int> {

    override val key = intPreferencesKey("QUALITY_DOWNLOAD")

    /**
     * Emits AudioQuality.SD's value until a value has been stored.
     */
    override val flow = repository.flow
        .map { it[key] ?: AudioQuality.SD.value }

    override suspend fun edit(t: Int) {
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
