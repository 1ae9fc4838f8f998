/*
 * Builds the chart row of the collection debug list from uiState.chart, the chart title and
 * callbacks fixed to Category.Chart.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.Category

/**
 * Takes the same generic callbacks as the other module items, and this class decides that they
 * receive Category.Chart.
 */
internal class ChartModuleItem(
    private val uiState: CollectionDebugUiState,
    private val onReset: (Category) -> Unit,
    private val onSync: (Category) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SyncModule(
            icon = R.drawable.ic_collection_playlist,
            title = stringResource(R.string.collection_chart_title),
            categoryState = uiState.chart,
            onReset = { onReset(Category.Chart) },
            onSync = { onSync(Category.Chart) },
        )
    }
}
