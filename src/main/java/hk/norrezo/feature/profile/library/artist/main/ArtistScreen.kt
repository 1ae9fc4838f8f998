/*
 * Renders the artist library screen as a Scaffold whose top bar and body share one lazy list
 * scroll state. Clicks from the top bar, body and bottom sheet all go to the single onClick
 * callback. The sheet opens only through the top bar's onShowMore callback and closes through its
 * own onDismiss.
 */
package hk.norrezo.feature.profile.library.artist.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.library.artist.main.component.Body
import hk.norrezo.feature.profile.library.artist.main.component.More
import hk.norrezo.feature.profile.library.artist.main.component.TopBar

/**
 * onClick defaults to a no-op, so callers may omit it and clicks are then ignored.
 */
@Composable
fun ArtistScreen(
    uiState: ArtistUiState,
    onClick: (Click) -> Unit = {},
) {
    // The same state object goes to both TopBar and Body, so both see one scroll position.
    val listState = rememberLazyListState()
    // Held with remember, not rememberSaveable, so sheet visibility survives recomposition but
    // resets on configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }

    // Body receives the Scaffold insets twice, as modifier padding and as a plain parameter. More
    // is composed only while showBottomSheet is true, so dismissing removes it from composition.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            TopBar(
                listState = listState,
                title = uiState.title,
                onClick = onClick,
                more = uiState.showMore,
                onShowMore = { showBottomSheet = true }
            )
        },
        content = { paddingValues ->
            Body(
                modifier = Modifier.padding(paddingValues),
                paddingValues = paddingValues,
                listState = listState,
                uiState = uiState,
                onClick = onClick,
            )
            if (showBottomSheet)
                More(
                    moreUiState = uiState.moreUiState,
                    onClick = onClick,
                    onDismiss = {
                        showBottomSheet = false
                    }
                )
        },
    )
}
