/*
 * Wraps the shared core Toolbar, turning back, filter and more taps into ToolbarAction values sent
 * through the single onClick callback, while uiState decides which action buttons appear.
 */
package hk.norrezo.feature.collection.ui

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton

@Composable
fun Toolbar(
    uiState: ToolbarUiState,
    title: String? = null,
    onClick: (Click) -> Unit,
) {
    Toolbar(
        title = title,
        { onClick(ToolbarAction.Back) },
        actions = {
            if (uiState.showFilter) {
                // The button shows as selected while enableFilter is true, even though showFilter
                // alone decides whether it is drawn.
                ToolbarFilterButton(
                    selected = uiState.enableFilter,
                    onClick = { onClick(ToolbarAction.Filter) }
                )
            }
            if (uiState.showMore) {
                ToolbarMoreButton(onClick = { onClick(ToolbarAction.More) })
            }
        },
    )
}
