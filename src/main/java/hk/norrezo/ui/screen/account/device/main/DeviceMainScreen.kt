/*
 * Shows a device list screen with a back-enabled toolbar above a content area that crossfades
 * between a loading indicator and a lazily built list, driven by DeviceMainUiState. In the Success
 * state, device rows sit after the header and hint items and before the footer, each followed by a
 * divider. A row click reports that row's position in state.list through onDetail.
 */
package hk.norrezo.ui.screen.account.device.main

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.account.device.component.DeviceListItem

@Composable
internal fun DeviceMainScreen(
    uiState: DeviceMainUiState,
    onBack: () -> Unit = {},
    onDetail: (index: Int) -> Unit = {},
) {
    // Safe-drawing padding keeps both the toolbar and the list clear of system bars and display
    // cutouts.
    Column(modifier = Modifier.safeDrawingPadding().fillMaxSize()) {
        // Toolbar stays visible for both Loading and Success
        Toolbar(stringResource(R.string.device_mapping_main_title), onBack)

        // Content area animates between Loading ↔ Success
        Crossfade(uiState, label = "") { state ->
            when (state) {
                is DeviceMainUiState.Loading -> Loading()
                is DeviceMainUiState.Success -> {
                    // The 16dp bottom padding leaves space after the footer so it does not end
                    // flush with the screen edge.
                    LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
                        header()
                        hint()
                        // The index given to onDetail counts only entries of state.list, not the
                        // header and hint items before them, so tapping the third device yields 2.
                        itemsIndexed(state.list) { index, item ->
                            DeviceListItem(item, { onDetail(index) })
                            HorizontalDivider()
                        }
                        footer()
                    }
                }
            }
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        PreviewDeviceMainScreen()
    }
}
