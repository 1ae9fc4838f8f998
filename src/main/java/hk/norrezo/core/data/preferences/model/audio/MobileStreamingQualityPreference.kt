/*
 * Keeps the mobile-data streaming quality as an integer in the repository's preference store. The
 * flow reads it and falls back to AudioQuality.HD's value while nothing is stored, and edit
 * overwrites it.
 */
package hk.norrezo.core.data.preferences.model.audio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MobileStreamingQualityPreference(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Int> {
    /**
     * Saved values are found by this name, so renaming it would leave earlier settings unread.
     */
    override val key: Preferences.Key<Int> = intPreferencesKey("QUALITY_MOBILE_DATA")

    override val flow: Flow<Int> = repository.flow.map { prefs ->
        prefs[key] ?: AudioQuality.HD.value
    }

    override suspend fun edit(t: Int) {
        repository.dataSource.edit { prefs ->
            prefs[key] = t
        }
    }
}
