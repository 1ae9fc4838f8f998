/*
 * Renders the first block of the device detail screen: a padded header, one ListItem1 showing
 * uiState.text1, then a divider and a 16.dp gap that separates it from the block that follows.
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
import hk.norrezo.core.ui.list.m3.ListItem1
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.DeviceListItemUiState

@Composable
fun Section1(
    uiState: DeviceListItemUiState,
) {
    Column {
        HeaderText(
            text = stringResource(R.string.device_mapping_detail_header1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
        // Only text1 is read from the state, so other fields of DeviceListItemUiState do not
        // change this section.
        ListItem1(
            uiState.text1,
        )
        HorizontalDivider()
        // The gap comes after the divider, so the next block starts 16.dp below it.
        Spacer(modifier = Modifier.height(16.dp))
    }

}
