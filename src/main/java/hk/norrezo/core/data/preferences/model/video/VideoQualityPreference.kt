/*
 * Reads and writes an Int video quality under the "video_quality" key in the repository's
 * DataStore. The flow maps repository snapshots through VideoQualityFlow, where an absent key
 * reads as VideoQuality.HD.value.
 */
package hk.norrezo.core.data.preferences.model.video

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow

class VideoQualityPreference(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Int> {

    override val key: Preferences.Key<Int> = intPreferencesKey("video_quality")

    /**
     * Created once per instance; passing this lets the collector look up key whenever a snapshot
     * arrives.
     */
    override val flow: Flow<Int> = VideoQualityFlow(repository.flow, this@VideoQualityPreference)

    /**
     * Runs as a DataStore transaction, so observers of flow see the new value after it completes.
     */
    override suspend fun edit(t: Int) {
        repository.dataSource.edit { settings ->
            settings[key] = t
        }
    }
}
