/*
 * Shows the concert library screen by switching on ConcertUiState: a loading screen, an error
 * view, or a lazy list. The list holds a header, a function bar, one section per module and a
 * blank footer. In the Success case the list content lambda is remembered, so it is rebuilt only
 * when one of its keyed inputs changes.
 */
package hk.norrezo.feature.profile.library.concert.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody
import hk.norrezo.feature.profile.library.concert.ConcertUiState

/**
 * The modifier goes to the LazyColumn or the Error view but not to LoadingScreen, and listState is
 * used only in the Success case.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: ConcertUiState,
    onClick: (Click) -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
    showTitle: Boolean = false,
) {
    when (uiState) {
        is ConcertUiState.Loading -> LoadingScreen()
        is ConcertUiState.Success -> {
            // This value is passed to every module section and is one of the remember keys, so a
            // change in it rebuilds the list content.
            val spanCount = spanCount(3)
            LazyColumn(
                modifier = modifier,
                state = listState,
                content = remember(uiState, onClick, containerColor, spanCount, showTitle) {
                    return@remember {
                        item("header", "header") {
                            Header(uiState.headerUiState, onClick)
                        }
                        item("function_bar", "function_bar") {
                            FunctionBar(uiState.functionBarUiState, onClick)
                        }
                        // When moduleUiStates is null, no module sections are added, but the
                        // header, function bar and footer still appear.
                        uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                            profileBody(
                                index,
                                moduleUiState,
                                containerColor,
                                spanCount,
                                showTitle,
                                onClick,
                            )
                        }

                        // The footer is a 200dp empty box painted with the theme surface color,
                        // whatever containerColor is passed.
                        item("footer", "footer") {
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .height(200.dp)
                                    .background(MaterialTheme.colorScheme.surface),
                            )
                        }
                    }
                },
            )
        }

        is ConcertUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}
