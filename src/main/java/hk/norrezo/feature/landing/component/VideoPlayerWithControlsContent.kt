/*
 * Shows one prebuilt media3 PlayerView in Compose, filling the available space over a black
 * background.
 */
package hk.norrezo.feature.landing.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView

internal class VideoPlayerWithControlsContent(
    private val playerView: PlayerView
) {
    @Composable
    operator fun invoke(
    ) {
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            factory = { context: Context -> providePlayerView(context) }
        )
    }

    /**
     * The context is ignored. The factory returns the PlayerView passed in, so that view is
     * created and owned outside this composable and is reused rather than built from the context.
     */
    private fun providePlayerView(
        context: Context
    ): PlayerView = playerView
}
