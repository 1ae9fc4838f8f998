/*
 * Draws the streaming audio quality row: an icon row whose click goes straight to onAudioQuality,
 * then a divider.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider

class AudioQualityStreamItem(private val onAudioQuality: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            painter = painterResource(R.drawable.ic_volume),
            text = stringResource(R.string.setting_audio_quality_stream),
            onClick = onAudioQuality
        )
        Divider()
    }
}
