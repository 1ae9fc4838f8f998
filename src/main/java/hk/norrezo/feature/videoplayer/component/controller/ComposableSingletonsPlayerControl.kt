package hk.norrezo.feature.videoplayer.component.controller

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPlayerControl {
    /**
     * wrapContentWidth lets the control take only its own width; playing is false, so the paused
     * state is what renders.
     */
    val playerControlPreview: (@Composable () -> Unit) = { ->
        PlayerControl(
            modifier = Modifier
                .wrapContentWidth(),
            playing = false
        )
    }
}
