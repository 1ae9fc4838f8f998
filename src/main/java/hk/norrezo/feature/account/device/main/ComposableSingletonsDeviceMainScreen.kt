/*
 * Holds composable lambdas for the device main screen as stored values, so each is built once and
 * passed by reference. One renders DeviceMainScreen in its Success state with a sample device. The
 * other three are LazyItemScope content for a lazy list: a header, a one-line hint row and a
 * footer, all with text from string resources.
 */
package hk.norrezo.feature.account.device.main

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.DeviceListItemUiState

internal object ComposableSingletonsDeviceMainScreen {
    /**
     * The list holds exactly one fixed item, so the non-empty Success layout is what appears.
     */
    val successWithSampleDevice: @Composable () -> Unit = {
        DeviceMainScreen(DeviceMainUiState.Success(listOf(
            DeviceListItemUiState(
                text1 = "Google Pixel 6",
                text2 = "Pixel 6",
                text3 = "2024-10-16"
            ),
        )))
    }
    /**
     * The hint is held to one line and ends in an ellipsis when it is wider than the row.
     */
    val hintRow: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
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
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        HeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.device_mapping_main_header)
        )
    }
    /**
     * At 12 sp, the footer text is smaller than the 16 sp hint.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.device_mapping_main_footer),
            modifier = Modifier.padding(16.dp),
            fontSize = 12.sp
        )
    }
}
