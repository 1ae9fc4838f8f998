/*
 * Shows the second block of the device detail screen as a header followed by two label-value rows,
 * each closed by a divider. Labels come from string resources and values from uiState.text2 and
 * uiState.text3.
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
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

@Composable
fun Section2(
    uiState: DeviceListItemUiState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 36dp top padding is larger than the 16dp on the other sides, which sets this header
        // further apart from the content above it.
        HeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.device_mapping_detail_header2),
        )

        // Arguments are positional: the resource string comes first, then uiState.text2.
        // ListItem2's parameter order decides which of the two is shown as the label.
        ListItem2(
            stringResource(R.string.device_mapping_detail_text1),
            uiState.text2,
        )

        HorizontalDivider()

        ListItem2(
            stringResource(R.string.device_mapping_detail_text2),
            uiState.text3,
        )

        HorizontalDivider()

        Spacer(modifier = Modifier.height(16.dp))
    }
}
