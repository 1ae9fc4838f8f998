/*
 * Renders a device's detail screen: a toolbar, then a body that crossfades between a loading
 * indicator, an empty error state and a scrolling list built from DeviceDetailUiState. The list
 * holds two summary sections, the paired watches when there are any, and a removal button when
 * buttonEnabled is set. Taps change no state here; they pass a DialogUiState to onDialog, and a
 * confirmation dialog appears only once the caller feeds that value back as uiState.dialogUiState.
 * Confirming calls onConfirm or onWatch, while dismissing sends DialogUiState.None through
 * onDialog.
 */
package hk.norrezo.ui.screen.account.device.detail

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.account.device.component.DeviceListItem
import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveDevice
import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveWatch
import hk.norrezo.ui.screen.account.device.detail.component.Section1
import hk.norrezo.ui.screen.account.device.detail.component.Section2

/**
 * Every callback defaults to a no-op, so a caller such as the preview can pass only the state.
 */
@Composable
fun DeviceDetailScreen(
    uiState: DeviceDetailUiState,
    onBack: () -> Unit = {},
    onDialog: (DeviceDetailUiState.DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
    onWatch: (index: Int) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(stringResource(R.string.device_mapping_detail_title), onBack)
        // The list state is remembered outside Crossfade, so the same object is reused whenever
        // the Success branch is shown again.
        val listState = rememberLazyListState()
        // The fade runs only when loadUiState changes; changes to other fields recompose the
        // current branch in place.
        Crossfade(uiState.loadUiState, label = "loadUiState") { loadUiState ->
            when (loadUiState) {
                LoadUiState.Loading -> Loading()
                // Nothing is drawn for an error, so only the toolbar is visible.
                LoadUiState.Error -> {
                }

                LoadUiState.Success -> {
                    LazyColumn(
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                        state = listState
                    ) {
                        // Section 1.
                        item {
                            // Sections 1 and 2 both read the nested uiState.uiState, not the outer
                            // screen state.
                            Section1(uiState.uiState)
                        }

                        // Section 2.
                        item {
                            Section2(uiState.uiState)
                        }

                        // Section 3: the paired watches.
                        if (uiState.watches.isNotEmpty()) {
                            // The header is emitted only when there is at least one watch, so an
                            // empty list shows neither header nor rows.
                            item { Text(text = stringResource(R.string.device_mapping_detail_number_of_watches_title)) }
                            // The index is the watch's position in uiState.watches; it travels
                            // inside ConfirmWatch and comes back out through onWatch.
                            itemsIndexed(uiState.watches) { index, item ->
                                DeviceListItem(item) {
                                    onDialog(
                                        DeviceDetailUiState.DialogUiState.ConfirmWatch(
                                            index,
                                            item.name
                                        )
                                    )
                                }
                                // A divider follows every watch row, including the last one.
                                HorizontalDivider()
                            }
                        }

                        // Button or not.
                        item {
                            // The item itself is always emitted; when the button is disabled it
                            // simply has no content.
                            if (uiState.buttonEnabled) {
                                RedButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp,
                                            top = 32.dp,
                                            end = 16.dp,
                                            bottom = 0.dp
                                        ),
                                    onClick = {
                                        onDialog(
                                            DeviceDetailUiState.DialogUiState.ConfirmDevice(
                                                uiState.name
                                            )
                                        )
                                    },
                                    text = stringResource(R.string.device_mapping_detail_button)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Binding to a val lets each branch use the smart-cast subtype, so dialog.name can be read
        // directly.
        when (val dialog = uiState.dialogUiState) {
            is DeviceDetailUiState.DialogUiState.ConfirmDevice -> {
                // The trailing lambda is the dismiss action, which clears the dialog by sending
                // None rather than hiding it locally.
                ConfirmRemoveDevice(dialog.name, onConfirm) {
                    onDialog(DeviceDetailUiState.DialogUiState.None)
                }
            }

            is DeviceDetailUiState.DialogUiState.ConfirmWatch -> {
                ConfirmRemoveWatch(
                    dialog.name,
                    {
                        // This reads the index from uiState.dialogUiState when the button is
                        // pressed, not from dialog. The cast holds only while the ConfirmWatch dialog
                        // is still the current state, so that state must not change before the
                        // click is handled.
                        onWatch((uiState.dialogUiState as DeviceDetailUiState.DialogUiState.ConfirmWatch).index)
                    },
                    {
                        // Dismissing the watch dialog resets to None in the same way as the device
                        // dialog, so at most one dialog state is held at a time.
                        onDialog(DeviceDetailUiState.DialogUiState.None)
                    }
                )
            }

            is DeviceDetailUiState.DialogUiState.None -> {}
        }
    }
}

/**
 * Four previews render the screen in light and dark modes, on the default device and on a Pixel
 * Tablet.
 */
@Composable
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview("Light", device = "id:pixel_tablet")
@Preview("Dark", device = "id:pixel_tablet", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() {
    ThemeM3 {
        // Only a default state is passed, so what the preview shows depends entirely on
        // DeviceDetailUiState's default values.
        DeviceDetailScreen(
            DeviceDetailUiState()
        )
    }
}
