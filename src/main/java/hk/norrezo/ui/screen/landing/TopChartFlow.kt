/*
 * Adapts a flow of nullable top charts into a flow of chart module states by wrapping each
 * downstream collector in TopChartCollector.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.model.landing.TopChart
import hk.norrezo.ui.screen.landing.component.TopChartModuleUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopChartFlow(
    private val flow: Flow<TopChart?>,
) : Flow<TopChartModuleUiState> {
    override suspend fun collect(collector: FlowCollector<TopChartModuleUiState>) {
        flow.collect(TopChartCollector(collector))
    }
}
