/*
 * Pins a horizontal chain's start and end to the parent's matching edges with a 16dp inset, as a
 * reusable function object.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.HorizontalChainScope

private object ChainEndsPadding : (HorizontalChainScope) -> Unit {
    override fun invoke(p1: HorizontalChainScope) {
        with(p1) {
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }
}
