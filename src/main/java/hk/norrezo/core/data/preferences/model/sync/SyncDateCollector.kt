/*
 * Turns each Preferences snapshot into the stored sync date for preference.key, passing 0
 * downstream when no date has been saved yet.
 */
package hk.norrezo.core.data.preferences.model.sync

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SyncDateCollector(
    private val collector: FlowCollector<Long>,
    private val preference: SyncDatePreference,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[preference.key]?.let { collector.emit(it) } ?: collector.emit(0)
    }
}
