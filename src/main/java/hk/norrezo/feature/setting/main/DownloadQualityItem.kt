/*
 * Draws the download audio quality row: an icon row that passes clicks unchanged to
 * onDownloadQuality, followed by a divider.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider

class DownloadQualityItem(private val onDownloadQuality: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            painter = painterResource(R.drawable.ic_download),
            text = stringResource(R.string.setting_audio_quality_download),
            onClick = onDownloadQuality
        )
        // Emitted in the same item as the row, so the divider always appears and scrolls with it.
        Divider()
    }
}
