/*
 * Supplies a preview and the fixed rows around the device list on the main device screen. header,
 * hint and footer extend LazyListScope and each adds one item whose text comes from string
 * resources, so they must be called inside a lazy list builder. The preview feeds DeviceMainScreen
 * a Success state holding one sample device.
 */
package hk.norrezo.ui.screen.account.device.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

/**
 * Only uiState is passed, so DeviceMainScreen's other parameters must have defaults.
 */
@Composable
fun PreviewDeviceMainScreen() {
    DeviceMainScreen(DeviceMainUiState.Success(listOf(DeviceListItemUiState("Google Pixel 6", "Pixel 6", "2024-10-16"))))
}

fun LazyListScope.header() {
    item {
        HeaderText(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.device_mapping_main_header),
        )
    }
}

fun LazyListScope.hint() {
    item {
        // The two padding calls add up to 16dp on each side, 20dp above and 18dp below.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(top = 20.dp, bottom = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hint is held to one line, and longer text is cut off with an ellipsis.
            Text(
                text = stringResource(R.string.device_mapping_main_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

fun LazyListScope.footer() {
    item {
        Text(stringResource(R.string.device_mapping_main_footer), Modifier.padding(16.dp), fontSize = 12.sp)
    }
}
