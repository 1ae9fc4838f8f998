/*
 * Renders the device list page: a toolbar sits above a body that cross-fades between a loading
 * indicator and the loaded list whenever the DeviceMainUiState value changes. In the loaded state,
 * a LazyColumn shows two fixed header rows, then one DeviceListItem per entry of the state's list,
 * each followed by a divider. Taps go up through onDetail with the entry's position, and back goes
 * to the toolbar; the screen holds no state of its own.
 */
package hk.norrezo.feature.account.device.main

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.DeviceListItem
import hk.norrezo.feature.account.device.component.DeviceListItemUiState

/**
 * Both callbacks default to no-ops, so the preview can render the screen without any navigation
 * wiring.
 */
@Composable
fun DeviceMainScreen(
    uiState: DeviceMainUiState,
    back: () -> Unit = {},
    onDetail: (Int) -> Unit = {},
) {
    // safeDrawingPadding comes before fillMaxSize, so the column fills only the area left after
    // system bar and cutout insets.
    Column(
        Modifier.safeDrawingPadding().fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(stringResource(R.string.device_mapping_main_title), back)
        // The lambda's uiState shadows the outer one, so the content that is fading out keeps
        // drawing the previous state. Crossfade compares states by equality, so a new Success with
        // an equal list does not restart the fade.
        Crossfade(uiState, label = "") { uiState ->
            when (uiState) {
                is DeviceMainUiState.Loading -> Loading()
                is DeviceMainUiState.Success -> LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
                    item {
                        Row(
                            Modifier
                                .padding(vertical = 8.dp)
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Vertical padding of 4 dp, then size 38, then inner padding 8 makes a
                            // 38 by 46 dp slot whose glyph is drawn in 38 − 16 = 22 dp.
                            Icon(
                                painterResource(R.drawable.img_mod_m),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(vertical = 4.dp)
                                    .size(38.dp)
                                    .padding(8.dp)
                            )
                            Spacer(Modifier.width(12.dp))
                            Text(
                                stringResource(R.string.device_mapping_main_mod_m),
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                        HorizontalDivider()
                    }
                    item {
                        Row(
                            Modifier
                                .padding(vertical = 8.dp)
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Same geometry as the first header icon; only the drawable and label
                            // differ.
                            Icon(
                                painterResource(R.drawable.img_mod_p),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(vertical = 4.dp)
                                    .size(38.dp)
                                    .padding(8.dp)
                            )
                            Spacer(Modifier.width(12.dp))
                            Text(
                                stringResource(R.string.device_mapping_main_mod_p),
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                        HorizontalDivider()
                    }
                    // index counts from 0 within uiState.list, not within the LazyColumn, so the
                    // two header items do not shift it: the first device reports 0.
                    itemsIndexed(uiState.list) { index, it ->
                        DeviceListItem(it) { onDetail(index) }
                        HorizontalDivider()
                    }
                    // Together with the 16 dp bottom content padding, this leaves 28 dp of empty
                    // space below the last divider.
                    item {
                        Spacer(Modifier.size(12.dp))
                    }
                }
            }
        }
    }
}

/**
 * The two annotations render the same content in light and night UI mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Every preview device is offline, and its icon is null when the device has no branding.
        DeviceMainScreen(
            uiState = DeviceMainUiState.Success(
                list = previewDevices.map {
                    DeviceListItemUiState(
                        icon = it.branding?.mediumCircle,
                        title = it.name,
                        subtitle = it.spec,
                        isOnline = false
                    )
                }
            ),
        )
    }
}
