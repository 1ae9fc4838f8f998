package hk.norrezo.ui.screen.profile.concert.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.ui.screen.profile.concert.ConcertClick
import hk.norrezo.ui.screen.profile.concert.ConcertUiState

/**
 * The [FunctionBar] displays favourite and shuffle buttons for a concert profile.
 * @param uiState [ConcertUiState.FunctionBarUiState] The function bar UI state.
 * @param onClick The function to handle click events.
 */
@Composable
fun FunctionBar(
    uiState: ConcertUiState.FunctionBarUiState,
    onClick: (Click) -> Unit = {}
) = Row(
    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // Favourite button
    if (uiState.favouriteEnabled) {
        // Shown only when favourites are enabled; the star reflects isFavourite and reports
        // ConcertClick.Favourite, leaving the toggle to the caller.
        StarButton(
            uiState.isFavourite,
            onClick = { onClick(ConcertClick.Favourite) }
        )
    }

    // The weighted spacer takes all free width, so the shuffle button sits at the right edge even
    // when the favourite button is hidden; without it both buttons would pack to the start.
    Spacer(Modifier.weight(1f))

    // Shuffle button
    if (uiState.shuffleEnabled) {
        // Reports ConcertClick.Shuffle through the same onClick, whose default ignores every
        // click.
        ShuffleButton(onClick = { onClick(ConcertClick.Shuffle) })
    }
}
