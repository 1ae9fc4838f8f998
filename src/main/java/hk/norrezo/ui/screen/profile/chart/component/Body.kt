/*
 * Shows a profile chart screen by branching on a ChartUiState: a loading view, an error view, or,
 * on success, a scrolling list. That list stacks a header, one profileBody section per module
 * state and a blank footer. All of them share the caller's LazyListState and click callback, so
 * the caller keeps the scroll position and handles clicks.
 */
package hk.norrezo.ui.screen.profile.chart.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.profile.chart.ChartUiState
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: ChartUiState,
    onItemClick: (Click) -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is ChartUiState.Loading -> {
            LoadingScreen()
        }

        is ChartUiState.Success -> {
            // Computed once here and passed to every module section, so all sections get the same
            // span count.
            val spanCount = spanCount(3)
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                ) {
                    // Fixed keys keep the header and footer items the same items in the list when
                    // module sections are added or removed.
                    item(key = "header", contentType = "header") {
                        Header(
                            uiState = uiState.headerUiState,
                            onClick = onItemClick,
                        )
                    }
                    // When moduleUiStates is null, no sections are added and the list holds only
                    // the header and footer; index is each state's position in moduleUiStates.
                    uiState.moduleUiStates?.forEachIndexed { index, state ->
                        profileBody(
                            index = index,
                            uiState = state,
                            backgroundColor = containerColor,
                            spanCount = spanCount,
                            onClick = onItemClick
                        )
                    }
                    // Adds 200dp of empty space after the last section, always in the theme
                    // surface color rather than containerColor.
                    item(key = "footer", contentType = "footer") {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp)
                                .background(MaterialTheme.colorScheme.surface)
                        )
                    }
                }
            }
        }

        is ChartUiState.Error -> {
            // Only this branch and the success list receive the caller's modifier.
            Error(
                modifier = modifier,
                uiState = uiState.errorUiState
            )
        }
    }


}
