/*
 * Lays out the run screen as a full-size Scaffold with a top bar above a body, both fed the same
 * RunUiState and click callback. The top bar is marked deletable only when the state is Success.
 */
package hk.norrezo.feature.profile.library.run.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.library.run.RunUiState
import hk.norrezo.feature.profile.library.run.component.Body
import hk.norrezo.feature.profile.library.run.component.TopBar

@Composable
internal fun RunScreen(
    uiState: RunUiState,
    onClick: (Click) -> Unit = {},
) {
    // One list state is passed to both TopBar and Body, so both see the same scroll position of
    // the body's list.
    val listState = rememberLazyListState()
    // The padding values the Scaffold supplies are applied to Body so its content is inset from
    // the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            TopBar(
                listState = listState,
                title = uiState.title,
                onClick = onClick,
                deletable = uiState is RunUiState.Success,
            )
        },
        content = { paddingValues ->
            Body(
                modifier = Modifier.padding(paddingValues),
                uiState = uiState,
                listState = listState,
                onClick = onClick,
            )
        },
    )
}
