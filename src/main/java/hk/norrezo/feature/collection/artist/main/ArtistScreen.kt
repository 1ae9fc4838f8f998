/*
 * Builds the artist collection screen as a Scaffold whose top bar and body are driven by an
 * ArtistUiState, with user actions sent through a single onClick callback as Click values. The
 * back button, the sort choice from the filter dropdown, and whatever Body and More emit all go
 * through that callback, so the caller decides navigation and state changes. Whether the filter
 * dropdown is open and whether the More bottom sheet is shown are held locally with remember and
 * never reported back. spanCount is passed unchanged to Body.
 */
package hk.norrezo.feature.collection.artist.main

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.collection.artist.main.component.Body
import hk.norrezo.feature.collection.artist.main.component.More
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.filter.collection.artist.ArtistFilterMenu

@Composable
fun ArtistScreen(
    uiState: ArtistUiState,
    onClick: (Click) -> Unit = {},
    spanCount: Int = 3,
) {
    // This flag is held here rather than in uiState, so it starts as false again whenever the
    // screen re-enters composition; the more button sets it and More's onDismiss clears it.
    var showBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { },
                navigationIcon = {
                    ToolbarBackButton(Modifier, MaterialTheme.colorScheme.onSurface) {
                        onClick(UiClick.Back)
                    }
                },
                actions = {
                    if (uiState.showFilter) {
                        // The Box anchors the DropdownMenu to the filter button, so the menu opens
                        // from where the button sits.
                        Box(contentAlignment = Alignment.TopStart) {
                            // This state lives inside the showFilter branch, so if showFilter
                            // turns false the menu state is dropped and starts closed when the
                            // button returns.
                            var showMenu by remember { mutableStateOf(false) }
                            ToolbarFilterButton(Modifier, false) {
                                showMenu = true
                            }
                            DropdownMenu(
                                expanded = showMenu,
                                onDismissRequest = { showMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface
                            ) {
                                // Picking a sort emits UiClick.Filter.Sort, but showMenu is not
                                // reset here, so the menu stays expanded until onDismissRequest
                                // fires.
                                ArtistFilterMenu(
                                    selected = uiState.filterUiState.sortBy,
                                    onClick = { onClick(UiClick.Filter.Sort(it)) }
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        ToolbarMoreButton(onClick = {
                            showBottomSheet = true
                        })
                    }
                }
            )
        }
    ) { contentPadding ->

        Body(
            modifier = Modifier.padding(contentPadding),
            uiState = uiState,
            onClick = onClick,
            spanCount = spanCount
        )

        // More is composed only while the flag is true, and only its onDismiss clears the flag, so
        // More must call onDismiss for the sheet to go away.
        if(showBottomSheet) {
            More(
                onClick = onClick,
                onDismiss = { showBottomSheet = false }
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // The preview relies on the defaults: an empty ArtistUiState, a no-op onClick and
        // spanCount 3.
        ArtistScreen(
            ArtistUiState(),
        )
    }
}
