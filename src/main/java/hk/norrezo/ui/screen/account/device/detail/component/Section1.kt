/*
 * Shows the first block of the device detail screen: a full-width header with 16dp padding, one
 * list item built from uiState.text1, a divider and a 16dp gap. Only text1 of the UI state is read
 * here, while Section2 reads text2 and text3.
 */
package hk.norrezo.ui.screen.account.device.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.m3.ListItem1
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

@Composable
fun Section1(
    uiState: DeviceListItemUiState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.device_mapping_detail_header1)
        )

        // ListItem1 receives just the single state value, unlike the label-and-value rows in
        // Section2.
        ListItem1(uiState.text1)

        HorizontalDivider()

        // The trailing 16dp spacer adds room below the divider before any following content.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
