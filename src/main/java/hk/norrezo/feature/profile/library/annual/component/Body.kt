/*
 * Picks the annual library screen's content from the current AnnualUiState: a loading screen, an
 * error view, or a scrolling body once data is loaded. In the success case a Box stacks the
 * background, an optional top gradient and a LazyColumn, with later children drawn over earlier
 * ones. The caller owns listState, so scroll position lives outside this function. The click
 * handler is only wired into the header and module rows.
 */
package hk.norrezo.feature.profile.library.annual.component

import androidx.compose.foundation.background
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
import hk.norrezo.feature.profile.library.annual.AnnualUiState
import hk.norrezo.feature.profile.library.component.Background
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: AnnualUiState,
    onClick: (Click) -> Unit = {},
    color: Color = MaterialTheme.colorScheme.surface,
) {
    // Only the Success branch uses listState, color and onClick; the Error branch receives the
    // caller's modifier instead.
    when (uiState) {
        is AnnualUiState.Loading -> LoadingScreen()
        is AnnualUiState.Success -> {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier,
            ) {
                Background(uiState.backgroundUiState)
                // On compact widths a 95 dp gradient strip sits at the top centre, drawn over the
                // background but beneath the list.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    GradientSurface(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp),
                    )
                }

                // The span count is computed once here, so every module lays out with the same
                // column count.
                val spanCount = spanCount(customSpanCount = 3)

                LazyColumn(
                    modifier = modifier,
                    state = listState,
                ) {
                    // The header and footer keys are fixed, and LazyColumn keys must be unique, so
                    // module items added by profileBody must not reuse them.
                    item(key = "header", contentType = "header") {
                        Header(uiState.headerUiState, onClick)
                    }

                    // When moduleUiStates is null, the list holds only the header and footer;
                    // moduleIndex is passed so each module's items can be told apart.
                    uiState.moduleUiStates?.forEachIndexed { moduleIndex, module ->
                        profileBody(
                            contentPadding=true,
                            moduleIndex = moduleIndex,
                            module = module,
                            color = color,
                            spanCount = spanCount,
                            onClick = onClick,
                        )
                    }

                    // The footer is a fixed 200 dp block painted in the theme surface colour, not
                    // the color parameter.
                    item(key = "footer", contentType = "footer") {
                        // 底部預留空間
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

        is AnnualUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}
