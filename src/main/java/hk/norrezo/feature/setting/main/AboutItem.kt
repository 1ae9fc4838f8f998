/*
 * Draws the about row: an icon row that forwards clicks to onAbout, a divider, and a footer
 * showing versionName.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider
import hk.norrezo.feature.setting.main.component.Footer

class AboutItem(private val onAbout: () -> Unit, val uiState: MainUiState) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            painter = painterResource(R.drawable.ic_about),
            text = stringResource(R.string.setting_about),
            onClick = onAbout
        )
        Divider()
        // The version text comes from the uiState given at construction, so showing a different
        // one needs a new AboutItem.
        Footer(uiState.versionName)
    }
}
