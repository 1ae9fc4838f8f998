/*
 * Renders the chart screen body by switching on ChartUiState: a loading screen, an error view, or,
 * on success, a lazy list with a header, one profileBody section per module state and a blank
 * footer. The caller owns the scroll position through listState, and header and module clicks all
 * go to the one onClick callback.
 */
package hk.norrezo.feature.profile.library.chart.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.feature.profile.library.chart.ChartUiState
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody

/**
 * The modifier reaches the LazyColumn and Error but not LoadingScreen, and color styles only the
 * module sections.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: ChartUiState,
    onClick: (Click) -> Unit = {},
    color: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is ChartUiState.Loading -> LoadingScreen()
        is ChartUiState.Success -> {
            Box {
                // Computed once per composition and shared by every module section.
                val spanCount = spanCount(3)
                LazyColumn(
                    modifier = modifier,
                    state = listState
                ) {
                    // Fixed keys keep header and footer identity stable when module items change.
                    item(key = "header", contentType = "header") {
                        Header(uiState.headerUiState, onClick)
                    }
                    // A null list yields only header and footer, with no module sections.
                    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                        profileBody(
                            index,
                            moduleUiState,
                            color,
                            spanCount,
                            onClick = onClick
                        )
                    }
                    item(
                        key = "footer",
                        contentType = "footer",
                    ) {
                        // Footer always uses the surface colour, even when a different color is
                        // passed.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(200.dp)
                                .background(MaterialTheme.colorScheme.surface)
                        )
                    }
                }
            }
        }

        is ChartUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}
