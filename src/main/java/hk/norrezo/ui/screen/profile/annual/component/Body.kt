/*
 * Renders the annual profile screen by switching on its UI state: a loading view, an error view,
 * or a layered layout on success. On success, a background sits under a lazy list of a header, one
 * profileBody section per module and a footer. On compact widths a gradient strip is added at the
 * top. Clicks from the header and the modules leave through the one onClick callback.
 */
package hk.norrezo.ui.screen.profile.annual.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.component.GradientSurface
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.profile.annual.AnnualUiState
import hk.norrezo.ui.screen.profile.components.Background
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: AnnualUiState,
    onClick: (Click) -> Unit = {},
    color: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is AnnualUiState.Loading -> LoadingScreen()
        is AnnualUiState.Success -> {
            // Box draws its children in order, so the background is drawn first and the gradient
            // and the list are drawn over it.
            Box(contentAlignment = Alignment.TopStart) {
                Background(uiState = uiState.backgroundUiState)
                // The gradient strip is 95dp tall and only appears on compact widths.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    GradientSurface(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp),
                    )
                }
                // The column count is worked out once from size 3 and then shared by every module
                // section.
                val spanCount = spanCount(size = 3)
                LazyColumn(modifier = modifier, state = listState) {
                    // Fixed keys and content types let the list keep the header and footer items
                    // apart from the module rows when it updates.
                    item(key = "header", contentType = "header") {
                        Header(uiState.headerUiState, onClick)
                    }
                    // A null module list leaves only the header and the footer; each module's
                    // index goes to profileBody.
                    uiState.moduleUiStates?.forEachIndexed { index, module ->
                        profileBody(index, module, color, spanCount, onClick = onClick)
                    }
                    item(key = "footer", contentType = "footer") {
                        Footer()
                    }
                }
            }
        }

        is AnnualUiState.Error -> Error(modifier = modifier, uiState = uiState.errorUiState)
    }
}
