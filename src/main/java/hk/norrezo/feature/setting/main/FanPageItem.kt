/*
 * Draws the fans page row: an icon row whose only behaviour is calling onFanPage on click, then a
 * divider; the callback is fixed at construction, so a different one needs a new FanPageItem.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider

class FanPageItem(private val onFanPage: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            painter = painterResource(R.drawable.ic_facebook),
            text = stringResource(R.string.setting_fans_page),
            onClick = onFanPage
        )
        Divider()
    }
}
