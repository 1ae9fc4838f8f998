/*
 * Lays out the screen as a full-size Scaffold on the theme background, with a top bar and a body
 * that both get the UI state's data and send clicks up through onClick.
 */
package hk.norrezo.feature.profile.library.special

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.library.special.component.Body
import hk.norrezo.feature.profile.library.special.component.TopBar

@Composable
fun SpecialScreen(
    uiState: SpecialUiState,
    onClick: (Click) -> Unit = {},
) {
    // Both TopBar and Body get this one state, and it is remembered across recompositions.
    val listState = rememberLazyListState()

    // The content lambda's padding is applied to Body so it sits clear of the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            TopBar(listState, uiState.title, onClick)
        },
        content = {
            Body(Modifier.padding(it), listState, uiState, onClick)
        }
    )
}
