/*
 * Converts each top chart from the upstream flow into a TopChartModuleUiState, with one grid item
 * per chart entry, and emits it downstream. A conversion failure is printed and swallowed, so
 * collection goes on with the next chart.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.landing.TopChart
import hk.norrezo.core.model.ui.grid.ChartGridItemUiState
import hk.norrezo.ui.screen.landing.component.TopChartModuleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class TopChartCollector<T>(
    private val collector: FlowCollector<TopChartModuleUiState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val topChart = value as TopChart?
        // A missing chart or a failed conversion emits nothing
        val uiState = try {
            val list = topChart?.list?.map { ChartGridItemUiState(it) }
            // A null chart or null list becomes an IllegalStateException, which takes the same
            // catch path as an item that fails to convert.
            checkNotNull(list)
            // The mapped items are copied into an ArrayList before being handed to the module
            // state.
            TopChartModuleUiState(ArrayList(list))
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        if (uiState != null) {
            collector.emit(uiState)
        }
    }
}
