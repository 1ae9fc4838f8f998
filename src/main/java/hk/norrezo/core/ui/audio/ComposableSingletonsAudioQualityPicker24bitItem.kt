/*
 * Keeps a ready-made composable that places one AudioQualityPicker24bitItem inside a top-start
 * Column with fixed arguments.
 */
package hk.norrezo.core.ui.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAudioQualityPicker24bitItem {
    var audioQualityPicker24bitItemPreview: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three true values bind to the item's first three parameters by position, so
                // swapping those Boolean parameters changes what this renders without a compile
                // error.
                AudioQualityPicker24bitItem(true, true, true)
            }
        }
}
