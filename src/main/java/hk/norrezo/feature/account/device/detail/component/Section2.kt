/*
 * Renders the second block of a device detail screen: a full-width header, then two label/value
 * rows, each followed by a divider, with 16 dp of blank space at the bottom. Only text2 and text3
 * of the given DeviceListItemUiState are shown here.
 */
package hk.norrezo.feature.account.device.detail.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.DeviceListItemUiState

@Composable
internal fun Section2(uiState: DeviceListItemUiState) {
    Column(
        modifier = Modifier.Companion
    ) {
        // The 36 dp top padding sets this header well below whatever comes before the section.
        HeaderText(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.device_mapping_detail_header2)
        )

        // Each row's label comes from a string resource and its value from the state, so the label
        // numbers do not match the state fields they sit beside.
        ListItem2(
            label = stringResource(R.string.device_mapping_detail_text1),
            text = uiState.text2,
        )
        HorizontalDivider()
        ListItem2(
            label = stringResource(R.string.device_mapping_detail_text2),
            text = uiState.text3,
        )
        HorizontalDivider()
        // The trailing space leaves room under the last divider.
        Spacer(Modifier.height(16.dp))
    }
}
