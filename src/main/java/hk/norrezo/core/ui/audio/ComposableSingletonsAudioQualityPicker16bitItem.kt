/*
 * Keeps a ready-made composable that shows one AudioQualityPicker16bitItem, marked as selected,
 * inside a top-start Column, so the item can be drawn on its own.
 */
package hk.norrezo.core.ui.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAudioQualityPicker16bitItem {
    var audioQualityPicker16bitItemPreview: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only selected is passed, so any other parameters of the item fall back to their
                // defaults.
                AudioQualityPicker16bitItem(selected = true)
            }
        }
}
