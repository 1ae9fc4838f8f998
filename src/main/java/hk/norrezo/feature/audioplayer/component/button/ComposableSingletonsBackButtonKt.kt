/*
 * Holds one ready-made composable lambda that draws a black back button from the arrow-back
 * drawable, with a click handler that does nothing.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import hk.norrezo.feature.audioplayer.AudioPlayerResources

internal object ComposableSingletonsBackButtonKt {
    /**
     * Set up once with the object, so every caller shares this lambda.
     */
    val sampleBackButton: @Composable () -> Unit = {
        val painter = painterResource(AudioPlayerResources.drawable.ic_arrow_back)
        BackButton(painter = painter, color = Color.Black, onClick = {})
    }
}
