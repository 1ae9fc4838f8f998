/*
 * Collecting this flow collects the source once per collector and maps every item through
 * AdsUiStateCollector.
 */
package hk.norrezo.feature.ads

import hk.norrezo.core.model.AdsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdsUiStateFlow(private val source: Flow<AdsData?>) : Flow<AdsUiState?> {
    override suspend fun collect(collector: FlowCollector<AdsUiState?>) {
        source.collect(AdsUiStateCollector(collector))
    }
}
