/*
 * Previews Header with sample title and artist text, passing only the header state and leaving its
 * other parameters at their defaults.
 */
package hk.norrezo.feature.profile.library.concert.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.feature.profile.library.concert.ConcertUiState

@Preview
@Composable
fun PreviewConcertHeader() {
    Header(
        ConcertUiState.HeaderUiState(
            title = "Title",
            artists = "Artist Name",
        ),
    )
}
