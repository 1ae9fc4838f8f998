/*
 * Shows the run section of the profile library by switching on RunUiState, with an error view, a
 * loading screen or the loaded content. The loaded content stacks a background under a lazy list
 * made of a header, one profileBody section per module, and a footer. The caller owns the
 * LazyListState, so scroll position is held and readable outside this function.
 */
package hk.norrezo.feature.profile.library.run.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.component.GradientSurface
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.feature.profile.library.component.Background
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody
import hk.norrezo.feature.profile.library.run.RunUiState

@Composable
internal fun Body(
    modifier: Modifier = Modifier,
    uiState: RunUiState,
    lazyListState: LazyListState,
    color: Color = MaterialTheme.colorScheme.surface,
    onClick: (Click) -> Unit,
) {
    // The passed modifier reaches Error and the LazyColumn, but LoadingScreen is called without
    // it.
    when (uiState) {
        is RunUiState.Error -> Error(modifier = modifier, uiState = uiState.errorUiState)
        is RunUiState.Loading -> LoadingScreen()
        is RunUiState.Success -> {
            val windowSizeClass = LocalWindowSizeProvider.current
            // Both Medium and Expanded widths count as tablets here, and only Compact counts as a
            // phone.
            val isTabletDevice = windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact

            Box(
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                Background(uiState = uiState.backgroundUiState)
                if (!isTabletDevice) {
                    // Phones get a 95 dp gradient strip pinned top-center at full width, declared
                    // after Background and before the list, so the list draws on top of it.
                    GradientSurface(modifier = Modifier.align(androidx.compose.ui.Alignment.TopCenter).fillMaxWidth().height(95.dp))
                }
                // The count is computed once so every module section lays out with the same number
                // of columns.
                val columnCount = spanCount(3)
                // When moduleUiStates is null, only the header and footer appear. LazyColumn
                // rejects duplicate keys, so keys from profileBody must differ from "header" and
                // "footer".
                LazyColumn(modifier = modifier, state = lazyListState, content = {
                    item("header", "header") {
                        Header(title = uiState.title)
                    }
                    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                        profileBody(
                            index = index,
                            item = moduleUiState,
                            sectionBackgroundColor = color,
                            spanCount = columnCount,
                            showShowAll = true,
                            onClick = onClick,
                        )
                    }
                    item("footer", "footer") {
                        Footer()
                    }
                })
            }
        }
    }
}
