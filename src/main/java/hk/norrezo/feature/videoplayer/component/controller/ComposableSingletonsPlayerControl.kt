package hk.norrezo.feature.videoplayer.component.controller

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPlayerControl {
    /**
     * wrapContentWidth lets the control take only its own width; isLoading is false, so the loaded
     * state is what renders.
     */
    val lambda1: (@Composable () -> Unit) = { ->
        PlayerControl(
            modifier = Modifier
                .wrapContentWidth(),
            isLoading = false
        )
    }
}
