/*
 * Adapts an upstream Preferences flow into a Flow<Long> of sync dates, starting a fresh upstream
 * collection through a new SyncDateCollector on every collect call.
 */
package hk.norrezo.core.data.preferences.model.sync

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncDateFlow(
    private val upstream: Flow<Preferences>,
    private val preference: SyncDatePreference,
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(SyncDateCollector(collector, preference))
    }
}
