/*
 * Holds an empty BoxScope slot and a ColumnScope slot that renders a one-row ModuleHeader.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R

object ComposableSingletonsTopChartModuleKt {

    // Empty BoxScope content passed to ModuleLayout
    internal val EmptyBackground: @Composable BoxScope.() -> Unit = {}

    /**
     * stringResource runs inside the lambda, so the title is resolved from the current
     * configuration on each composition. Clicks go to an empty handler.
     */
    internal val ModuleHeaderPreview: @Composable ColumnScope.() -> Unit = {
        ModuleHeader(
            uiState = ModuleHeaderUiState.OneRow(stringResource(R.string.landing_top_chart_title)),
            onClick = {}
        )
    }
}
