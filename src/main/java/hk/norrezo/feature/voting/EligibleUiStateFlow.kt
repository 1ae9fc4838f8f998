/*
 * Wraps a source flow so each collector receives its values mapped to eligibility states by
 * EligibleErrorMapper.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EligibleUiStateFlow(private val source: Flow<Any?>) : Flow<EligibleUiState> {

    override suspend fun collect(collector: FlowCollector<EligibleUiState>) {
        source.collect(EligibleErrorMapper(collector))
    }
}
