/*
 * Keeps a composable that draws one selected AudioQualityPickerItem using the ic_16bit drawable
 * and the audio_quality_picker_16bit string.
 */
package hk.norrezo.core.ui.audio

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.R

internal object ComposableSingletonsAudioQualityPickerItem {
    var audioQualityPickerItemPreview: @Composable () -> Unit =
        @Composable {
            // painterResource and stringResource are composable calls, so they resolve only while
            // this lambda runs inside a composition.
            AudioQualityPickerItem(selected = true, painter = painterResource(R.drawable.ic_16bit),
                    text1 = stringResource(R.string.audio_quality_picker_16bit),
            )
        }
}
