/*
 * Holds Compose preview code for the device detail screen and a header row shared with it. The
 * preview builds a Success state with one device and one watch and renders the screen from it. The
 * header is a LazyItemScope extension, so it can only be emitted from inside a lazy list.
 */
package hk.norrezo.ui.screen.account.device.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

@Composable
@Preview
private fun previewDeviceDetailScreen() {
    val state = DeviceDetailUiState(
        loadUiState = LoadUiState.Success,
        uiState = DeviceListItemUiState(
            text1 = "Google Pixel 6",
            text2 = "Pixel 6",
            text3 = "2024-10-16"
        ),
        watches = listOf(
            DeviceListItemUiState(
                text1 = "Apple Watch",
                text2 = "Apple watch",
                text3 = "2024-10-16"
            )
        ),
        buttonEnabled = true
    )
    // Only the state is passed, so the other parameters fall back to their defaults.
    DeviceDetailScreen(
        state
    )
}

@Composable
internal fun LazyItemScope.headerItem() {
    // Spans the full width with 16dp side and bottom padding and a larger 36dp top gap.
    HeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 36.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        text = stringResource(R.string.device_mapping_detail_header3)
    )
}
