/*
 * Compose previews for the portrait play-control button bar, plus previous and next icon previews
 * that match the ones in the bottom function bar file. Every preview takes fixed input, so none of
 * them needs a player.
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

@Preview
@Composable
private fun buttonBarContent() {
    // ButtonBar takes only the play-control part of AudioPlayerUiState, here in its
    // default-constructed form.
    ButtonBar(
        modifier = Modifier.fillMaxWidth(),
        uiState = AudioPlayerUiState.PlayControlUiState(),
    )
}

@Preview(widthDp = 48, heightDp = 48)
@Composable
private fun previousIconContent() {
    // Color.Unspecified leaves the drawable's own colors untinted, and the 38 dp size fits inside
    // the 48 dp preview frame.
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
    // This is the next-track counterpart of the preview above; the icon is decorative, so
    // contentDescription is null.
    Icon(
        modifier = Modifier.size(38.dp),
        painter = painterResource(R.drawable.ic_player_next),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
