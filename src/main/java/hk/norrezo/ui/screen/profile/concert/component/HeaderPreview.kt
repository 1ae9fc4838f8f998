/*
 * Builds a header state with sample title and artist name and renders it with `Header`.
 */
package hk.norrezo.ui.screen.profile.concert.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.concert.ConcertUiState

@Composable
fun renderHeaderPreview() {
    val headerUi = ConcertUiState.HeaderUiState(
        title = MultiLanguage("Title"),
        artistName = "Artist Name",
    )
    Header(headerUi)
}
