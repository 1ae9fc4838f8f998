package hk.norrezo.feature.landing

import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.feature.landing.model.RecentlyPlayedUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class form of `Flow<List<ProfileHistory>?>.map { list -> list?.mapNotNull { model.toUiState(it) } ?: emptyList() }`.
 *
 * The class stores the upstream flow and the model reference as fields and
 * its [collect] implementation simply delegates to
 * `flow.collect(RecentlyPlayedCollector(collector, model))`.
 */
internal class RecentlyPlayedFlow(
    private val flow: Flow<List<ProfileHistory>?>,
    private val model: LandingViewModel,
) : Flow<List<RecentlyPlayedUiState>> {

    /**
     * Each collect call starts its own upstream collection, reusing the same model for every
     * mapping.
     */
    override suspend fun collect(collector: FlowCollector<List<RecentlyPlayedUiState>>) {
        flow.collect(RecentlyPlayedCollector(collector, model))
    }
}
