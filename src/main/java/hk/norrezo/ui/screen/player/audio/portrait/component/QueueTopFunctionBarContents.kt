/*
 * Preview of the queue top function bar, fed a fixed title and a CJK-script subtitle.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun queueTopFunctionBarContent() {
    QueueTopFunctionBar(
        title = "Dear Children",
        subtitle = "柳應廷"
    )
}
