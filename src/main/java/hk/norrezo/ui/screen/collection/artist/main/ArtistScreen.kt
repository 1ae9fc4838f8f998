/*
 * Builds the artist collection screen: a top bar with a back button, an optional filter dropdown
 * and an optional "more" button, above a `Body` that gets the scaffold padding. Every user action
 * goes out through the single `onClick` callback as a `Click`. The screen never re-sorts or
 * changes `uiState` itself, so a new sort only shows once the caller passes in an updated state.
 * The one piece of screen-owned state is whether the "more" overlay is open: the toolbar button
 * sets it and the overlay's dismiss clears it.
 */
package hk.norrezo.ui.screen.collection.artist.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.filter.collection.artist.ArtistFilterMenu
import hk.norrezo.ui.screen.collection.artist.main.component.Body
import hk.norrezo.ui.screen.collection.artist.main.component.More
import hk.norrezo.ui.screen.collection.model.UiClick

/**
 * `columns` and `onGridItems` are not used here; both are only forwarded to `Body`.
 */
@Composable
fun ArtistScreen(
    uiState: ArtistUiState,
    columns: Int = 3,
    onClick: (Click) -> Unit = {},
    onGridItems: (List<ArtistGridItemUiState>) -> Unit = {},
) {
    // Held with `remember` rather than `rememberSaveable`, so an open "more" overlay closes after
    // a configuration change such as rotation.
    val (showMoreMenu, setShowMoreMenu) = remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { previewArtistTitle() },
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface) { onClick(UiClick.Back) }
                },
                actions = {
                    if (uiState.showFilter) {
                        // The box gives the `DropdownMenu` an anchor, so the menu opens at the
                        // filter button.
                        Box(contentAlignment = Alignment.TopStart) {
                            // This state is remembered inside the `showFilter` branch, so if that
                            // flag goes false and back to true, the menu starts closed again.
                            val (showMenu, setShowMenu) = remember { mutableStateOf(false) }
                            ToolbarFilterButton(selected = false) { setShowMenu(true) }
                            DropdownMenu(
                                expanded = showMenu,
                                onDismissRequest = { setShowMenu(false) },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // Picking a sort does not close the menu; only `onDismissRequest`
                                // does.
                                ArtistFilterMenu(
                                    sortBy = uiState.filterUiState.sortBy,
                                    onChange = { onClick(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        // This button only opens the overlay; closing it depends on `More` calling
                        // `onDismiss`.
                        ToolbarMoreButton(onClick = { setShowMoreMenu(true) })
                    }
                },
            )
        },
        content = { paddingValues ->
            Body(
                Modifier.padding(paddingValues),
                uiState,
                onClick,
                columns,
                onGridItems,
            )
            if (showMoreMenu) {
                // Placed after `Body` in the same content, so it draws on top of it.
                More(
                    onClick = onClick,
                    onDismiss = { setShowMoreMenu(false) },
                )
            }
        },
    )
}

/**
 * Renders the same preview once in light mode and once in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        previewArtistScreenList()
    }
}
