package hk.norrezo.ui.screen.collection.audio.main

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
import hk.norrezo.feature.filter.collection.audio.AudioFilterMenu
import hk.norrezo.ui.screen.collection.audio.main.component.Body
import hk.norrezo.ui.screen.collection.audio.main.component.More
import hk.norrezo.ui.screen.collection.model.UiClick

/**
 * Starred songs of the collection. Stateless apart from the filter menu and bottom sheet flags;
 * every user action leaves through onClick or onAutoDownloadChange.
 */
@Composable
fun AudioScreen(
    uiState: AudioUiState,
    onClick: (Click) -> Unit = {},
    onAutoDownloadChange: (Boolean) -> Unit = {},
) {
    // This uses remember, not rememberSaveable, so an open sheet is not restored after the
    // activity is recreated.
    var showMoreSheet by remember { mutableStateOf(false) }

    // systemBarsPadding comes before background, so the background is painted only inside the
    // insets, not behind the bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(UiClick.Back) },
                    )
                },
                title = { audioScreenTitle() },
                actions = {
                    if (uiState.showFilter) {
                        // The Box gives the DropdownMenu the filter button's position as its
                        // anchor.
                        Box(contentAlignment = Alignment.TopStart) {
                            // The flag lives inside the showFilter branch, so when the filter is
                            // hidden its state is dropped and it comes back closed.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            ToolbarFilterButton(
                                selected = uiState.filterEnabled,
                                onClick = { showFilterMenu = true },
                            )
                            // Picking an option does not close the menu; only onDismissRequest
                            // clears the flag.
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = { showFilterMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // Changes go up as UiClick.Filter events; the menu shows them once
                                // a new uiState arrives.
                                AudioFilterMenu(
                                    downloadOnly = uiState.filterUiState.downloadOnly,
                                    onDownloadOnlyChange = { onClick(UiClick.Filter.DownloadOnly(it)) },
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSortChange = { onClick(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        ToolbarMoreButton(onClick = { showMoreSheet = true })
                    }
                },
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onClick = onClick,
        )

        // The sheet is composed only while the flag is true, and only onDismiss clears it.
        if (showMoreSheet) {
            More(
                uiState = uiState.moreUiState,
                onAutoDownloadChanged = onAutoDownloadChange,
                onClick = onClick,
                onDismiss = { showMoreSheet = false },
            )
        }
    }
}

/**
 * Each Preview annotation renders once; the Dark one sets night mode through uiMode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        audioScreenPreview()
    }
}
