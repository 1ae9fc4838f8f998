/*
 * Compose previews for the portrait audio player's bottom function bar and its previous and next
 * icons. Each one builds fixed sample input instead of reading live player state, so the bar
 * renders in the IDE preview without a running player.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.model.RatingButtonUiState

/**
 * Preview of the bottom bar with a placeholder rating label, so the optional rating state is
 * visible without a player.
 */
@Preview
@Composable
private fun BottomFunctionBarContent() {
    // The play controls come from the default-constructed state, so this preview shows whatever
    // defaults PlayControlUiState declares.
    BottomFunctionBar(
        modifier = Modifier.fillMaxWidth(),
        uiState = AudioPlayerUiState(
            playControlUiState = AudioPlayerUiState.PlayControlUiState(),
            ratingButtonUiState = RatingButtonUiState.Data(
                label = "--"
            ),
        )
    )
}

@Preview(widthDp = 48, heightDp = 48)
@Composable
private fun previousIconContent() {
    // Color.Unspecified skips tinting, so the drawable keeps its own colors, and a null
    // contentDescription keeps the icon out of accessibility output.
    Icon(
        modifier = Modifier.size(38.dp),
        painter = painterResource(R.drawable.ic_player_previous),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

@Preview(widthDp = 48, heightDp = 48)
@Composable
private fun nextIconContent() {
    // This uses the same 38 dp icon in a 48 dp frame as the previous-icon preview, with the next
    // drawable swapped in.
    Icon(
        modifier = Modifier.size(38.dp),
        painter = painterResource(R.drawable.ic_player_next),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
