/*
 * Renders a device detail page as a stateless Compose screen that draws only from the
 * DeviceDetailUiState it receives and reports user actions through callbacks. A toolbar sits above
 * a body that crossfades on loadUiState: a loading indicator, an empty error branch, or a lazy
 * list holding two sections, the watch rows and an optional remove button. Removal takes two
 * steps. A tap sends a DialogUiState through onDialog, and the confirmation dialog at the bottom
 * appears only once uiState.dialogUiState holds that value. Confirming calls onConfirm or
 * onRemoveWatch, and dismissing sends DialogUiState.None.
 */
package hk.norrezo.feature.account.device.detail

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.DeviceListItem
import hk.norrezo.feature.account.device.detail.DeviceDetailUiState.DialogUiState
import hk.norrezo.feature.account.device.detail.component.ConfirmRemoveDevice
import hk.norrezo.feature.account.device.detail.component.ConfirmRemoveWatch
import hk.norrezo.feature.account.device.detail.component.Section1
import hk.norrezo.feature.account.device.detail.component.Section2

/**
 * All callbacks default to no-ops, so a caller such as the preview can pass just a uiState.
 */
@Composable
fun DeviceDetailScreen(
    uiState: DeviceDetailUiState,
    onBack: () -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
    onRemoveWatch: (Int) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
    ) {
        // 標題
        Toolbar(
            titleString = stringResource(R.string.device_mapping_detail_title),
            onBack = onBack
        )
        // The list state is created outside Crossfade so it is not recreated each time the Success
        // content leaves and re-enters composition, which keeps the scroll position.
        val listState = rememberLazyListState()
        // Only loadUiState drives the fade; changes to other fields recompose the current branch
        // without animating.
        Crossfade(
            targetState = uiState.loadUiState,
            label = "loadUiState",
        ) { loadUiState ->
            when (loadUiState) {
                // 讀取中
                LoadUiState.Loading -> {
                    Loading()
                }

                // 讀取錯誤
                LoadUiState.Error -> {

                }

                // 讀取成功
                LoadUiState.Success -> {
                    // 內容
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(bottom = 16.dp)
                    ) {
                        item {
                            Section1(uiState.uiState)
                        }
                        item {
                            Section2(uiState.uiState)
                        }
                        // The spacer item and the watch rows are added only when there is at least
                        // one watch.
                        if (uiState.watches.isNotEmpty()) {
                            item {}
                            // The index is the position in uiState.watches, so tapping the third
                            // watch sends ConfirmWatch(2, its name).
                            itemsIndexed(uiState.watches) { index, watch ->
                                DeviceListItem(watch) {
                                    onDialog(DialogUiState.ConfirmWatch(index, watch.name))
                                }
                                HorizontalDivider()
                            }
                        }
                        // 按鈕
                        item {
                            // The item is always emitted; when buttonEnabled is false it simply
                            // draws nothing.
                            if (uiState.buttonEnabled) {
                                RedButton(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                                    onClick = {
                                        onDialog(DialogUiState.ConfirmDevice(uiState.name))
                                    },
                                    text = stringResource(R.string.device_mapping_detail_button),
                                )
                            }
                        }
                    }
                }
            }
        }

        // 確認移除對話框
        when (val dialogUiState = uiState.dialogUiState) {
            is DialogUiState.ConfirmDevice -> {
                // ConfirmDevice carries the name only for the dialog text; onConfirm takes no
                // argument.
                ConfirmRemoveDevice(
                    name = dialogUiState.name,
                    onConfirm = onConfirm,
                    onDismiss = { onDialog(DialogUiState.None) }
                )
            }

            is DialogUiState.ConfirmWatch -> {
                // onRemoveWatch gets the index captured when the row was tapped, not the name
                // shown in the dialog.
                ConfirmRemoveWatch(
                    name = dialogUiState.name,
                    onConfirm = { onRemoveWatch(dialogUiState.index) },
                    onDismiss = { onDialog(DialogUiState.None) }
                )
            }

            is DialogUiState.None -> {}
        }
    }
}

/**
 * Four previews render a default-constructed state in light and dark, on the default device and on
 * a tablet.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "id:pixel_tablet")
@Preview(name = "Dark", device = "id:pixel_tablet", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        DeviceDetailScreen(
            uiState = DeviceDetailUiState(),
        )
    }
}
