/*
 * Shows a list of devices that the user can remove. Everything on screen comes from the
 * DeviceRemoveUiState passed in, and every user action goes back out through a callback, so the
 * screen keeps no state of its own. Tapping a device only reports a Remove dialog state through
 * onDialog. The parent must then put that state back into uiState before the confirmation dialog
 * appears. Confirming the dialog calls onRemove with the stored row index, and cancelling it
 * reports None.
 */
package hk.norrezo.feature.account.device.remove

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.tooling.preview.Devices.PIXEL_TABLET
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.DeviceListItem
import hk.norrezo.feature.account.device.remove.component.ConfirmRemoveDevice

/**
 * Every callback defaults to a no-op, so a caller, such as a preview, can pass only uiState.
 */
@Composable
internal fun DeviceRemoveScreen(
    uiState: DeviceRemoveUiState,
    onBack: () -> Unit = {},
    onDialog: (DeviceRemoveUiState.DialogUiState) -> Unit = {},
    onRemove: (index: Int) -> Unit = {},
    onNext: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            title = stringResource(R.string.device_mapping_remove_title),
            onBack = onBack,
        )
        // The banner, the list and the button are composed only while loadUiState is Success, and
        // they fade in and out when it changes. Any other load state leaves just the toolbar on
        // screen.
        AnimatedVisibility(
            visible = uiState.loadUiState is LoadUiState.Success,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner background is a fixed colour, and the text is white, so neither
                // changes with the light or dark theme.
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
                            bottom = 12.dp
                        ),
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }

                // The items come in this order: an empty column, one row per device, another empty
                // column, and the button slot last, so the button scrolls with the list.
                LazyColumn() {
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                        }
                    }
                    // Each row captures its index and its name in the Remove state, so the dialog
                    // and the later onRemove refer to the same row. For example, tapping the third
                    // device sends position = 2.
                    itemsIndexed(
                        items = uiState.list,
                    ) { index, item ->
                        DeviceListItem(
                            state = item,
                            onClick = {
                                onDialog(
                                    DeviceRemoveUiState.DialogUiState.Remove(
                                        position = index,
                                        name = item.name
                                    )
                                )
                            },
                        )
                    }
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                        }
                    }
                    item {
                        // When enableButton is false, this item is still there but draws nothing.
                        if (uiState.enableButton) {
                            GreenButton(
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxWidth(),
                                onClick =  onNext,
                                text = stringResource(R.string.device_mapping_remove_button),
                            )
                        }
                    }
                }
            }
        }

        // The dialog sits outside the AnimatedVisibility block, so it is driven only by
        // dialogUiState, whatever the load state is. Confirming does not reset the dialog here. It
        // stays open until the parent changes dialogUiState.
        when (val dialogUiState = uiState.dialogUiState) {
            is DeviceRemoveUiState.DialogUiState.Remove ->
                ConfirmRemoveDevice(
                    name = dialogUiState.name,
                    onConfirm = { onRemove(dialogUiState.position) },
                    onCancel = { onDialog(DeviceRemoveUiState.DialogUiState.None) }
                )

            DeviceRemoveUiState.DialogUiState.None -> {}
        }
    }
}

/**
 * There are four previews: light and dark themes, each on the default device and on a tablet.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview("Light", device = PIXEL_TABLET)
@Preview("Dark", device = PIXEL_TABLET, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
    }
}
