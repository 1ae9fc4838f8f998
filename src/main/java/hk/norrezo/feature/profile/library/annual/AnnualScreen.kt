/*
 * Lays out the annual screen as a full-size Scaffold with a top bar over a body, passing both one
 * lazy list state, the current UI state or its title, and one click callback.
 */
package hk.norrezo.feature.profile.library.annual

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.library.annual.component.Body
import hk.norrezo.feature.profile.library.annual.component.TopBar

@Composable
fun AnnualScreen(
    uiState: AnnualUiState,
    onClick: (Click) -> Unit = {},
) {
    // Remembered above the Scaffold so that TopBar and Body share a single list state that
    // survives recomposition.
    val listState = rememberLazyListState()
    // Body receives the Scaffold's content padding so its content is not placed under the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            TopBar(listState, uiState.title, onClick)
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            listState = listState,
            uiState = uiState,
            onClick = onClick,
        )
    }
}
