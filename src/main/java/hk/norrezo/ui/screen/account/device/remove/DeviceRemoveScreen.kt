/*
 * Draws the device removal screen from a single state object and sends every user action out
 * through callbacks, holding no state of its own. A toolbar is always shown; the hint banner,
 * device list and confirm button appear only after loading succeeds. Tapping a row asks the
 * caller, via onDialog, to switch dialogUiState to Remove with that row's index and name. The
 * dialog shows only after the caller feeds that state back in. In the dialog, confirming calls
 * onRemove with the stored index and dismissing requests None through onDialog.
 */
package hk.norrezo.ui.screen.account.device.remove

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.account.device.component.DeviceListItem
import hk.norrezo.ui.screen.account.device.remove.component.ConfirmRemoveDevice

@Composable
fun DeviceRemoveScreen(
    uiState: DeviceRemoveUiState,
    onBack: () -> Unit = {},
    onDialog: (DeviceRemoveUiState.DialogUiState) -> Unit = {},
    onRemove: (Int) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // safeDrawingPadding keeps the toolbar, list and dialog clear of system bars and cutouts, and
    // the column stacks them top to bottom.
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            title = stringResource(R.string.device_mapping_remove_title),
            onNavigation = onBack,
        )

        // For any loadUiState other than Success, only the toolbar is shown. The body fades in or
        // out whenever the state crosses that boundary.
        AnimatedVisibility(
            visible = uiState.loadUiState is LoadUiState.Success,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF89494)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = stringResource(R.string.device_mapping_remove_hint),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 12.dp,
                        ),
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }

                // The spacers and the button are lazy items rather than fixed views, so they
                // scroll together with the device rows.
                LazyColumn {
                    item {
                        Spacer(Modifier.height(16.dp))
                    }
                    itemsIndexed(
                        items = uiState.list,
                    ) { index, item ->
                        DeviceListItem(item) {
                            // The position sent here is the row's index in uiState.list at tap
                            // time, not an identifier. For example, tapping the third row sends
                            // position 2 along with that device's name.
                            onDialog(DeviceRemoveUiState.DialogUiState.Remove(index, item.name))
                        }
                    }
                    item {
                        Spacer(Modifier.height(16.dp))
                    }
                    item {
                        // The item is always emitted, but it stays empty unless enableButton is
                        // true. The button calls onConfirm, which is separate from the per-device
                        // onRemove.
                        if (uiState.enableButton) {
                            GreenButton(
                                text = stringResource(R.string.device_mapping_remove_button),
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxWidth(),
                                onClick = onConfirm,
                            )
                        }
                    }
                }
            }
        }

        // The dialog depends only on dialogUiState. Neither dialog callback clears that state
        // here, so the dialog stays on screen for as long as the caller keeps the state at Remove.
        when (val state = uiState.dialogUiState) {
            is DeviceRemoveUiState.DialogUiState.Remove -> {
                ConfirmRemoveDevice(
                    deviceName = state.name,
                    onConfirm = { onRemove(state.position) },
                    onDismiss = { onDialog(DeviceRemoveUiState.DialogUiState.None) }
                )
            }

            is DeviceRemoveUiState.DialogUiState.None -> {}
        }
    }
}

// region Preview

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "id:pixel_tablet", name = "Light")
@Preview(device = "id:pixel_tablet", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Every preview variant, light and dark on the default device and on a tablet, renders its
    // content inside ThemeM3, so the theme's colours and typography apply.
    ThemeM3 {
        ComposableSingletonsDeviceRemoveScreenKt.preview()
    }
}

// endregion
