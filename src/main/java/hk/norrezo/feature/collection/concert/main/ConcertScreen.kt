/*
 * Renders the concert collection screen: a centered top app bar with a back button, an optional
 * sort dropdown and an optional "more" button, then the `Body` content and, on demand, the `More`
 * sheet. The caller supplies `uiState` to decide what is shown and gets every user action back
 * through one `onClick` callback as `Click` values. The only state kept here is local UI state:
 * whether the dropdown is open and whether the sheet is shown.
 */
package hk.norrezo.feature.collection.concert.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.concert.main.component.Body
import hk.norrezo.feature.collection.concert.main.component.More
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.filter.collection.concert.ConcertFilterMenu

/**
 * All data comes from `uiState`, and every click is reported to the caller rather than handled
 * here. The default `onClick` drops events. `spanCount` is only passed on to `Body`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConcertScreen(
    uiState: ConcertUiState,
    onClick: (Click) -> Unit = {},
    spanCount: Int = 2,
) {
    // Set to true by the more button and back to false by `More`'s dismiss callback. Because it is
    // held with `remember`, it resets to hidden whenever the screen leaves composition.
    var showBottomSheet by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.concert),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(UiClick.Back) },
                    )
                },
                actions = {
                    if (uiState.showFilter) {
                        // The `Box` wraps the button and the menu so the `DropdownMenu` opens
                        // anchored at the filter button's position.
                        Box(contentAlignment = Alignment.TopStart) {
                            // This state is remembered inside the `showFilter` branch. If the
                            // filter is hidden and shown again, the menu starts collapsed.
                            var filterMenuExpanded by remember { mutableStateOf(false) }
                            ToolbarFilterButton(onClick = { filterMenuExpanded = true })

                            DropdownMenu(
                                expanded = filterMenuExpanded,
                                onDismissRequest = { filterMenuExpanded = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // The current order is read from `uiState.filterUiState.sortBy`. A
                                // chosen order is wrapped in `UiClick.Filter.Sort` and sent to the
                                // caller, which must produce a new `uiState` to reflect it.
                                ConcertFilterMenu(
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSort = { onClick(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        ToolbarMoreButton(onClick = { showBottomSheet = true })
                    }
                }
            )
        },
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onClick = onClick,
            spanCount = spanCount,
        )

        // The sheet is drawn after `Body`, so it sits on top of it. It shares the screen's
        // `onClick`, so its actions reach the same caller.
        if (showBottomSheet) {
            More(onClick, onClickDismiss = { showBottomSheet = false })
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // `MoovTheme` supplies the `MaterialTheme` colors the screen reads. The two `@Preview`
    // annotations render the screen once in light mode and once in night mode.
    MoovTheme {
        ConcertScreen(ConcertPreviewParameterProvider())
    }
}
