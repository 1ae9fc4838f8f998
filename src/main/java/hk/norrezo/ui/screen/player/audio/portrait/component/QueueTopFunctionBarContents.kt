package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun queueTopFunctionBarContent() {
    // The album argument receives an artist name here; any string only fills the preview.
    QueueTopFunctionBar(
        songName = "Dear Children",
        album = "柳應廷"
    )
}
