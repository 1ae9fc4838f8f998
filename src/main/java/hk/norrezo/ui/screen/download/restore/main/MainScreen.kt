/*
 * Renders a restore-selection screen entirely from a MainUiState. The screen shows a top bar with
 * a title, a selected-count subtitle and a download action, then a scrolling list of items, then
 * an optional skip dialog. It keeps no state of its own and reports every interaction through
 * callbacks, so what appears changes only when the caller passes a new uiState. Back asks the
 * caller to set the dialog state to Confirm, the dialog shows only while uiState.dialogUiState is
 * Confirm, and dismissing it asks for None.
 */
package hk.norrezo.ui.screen.download.restore.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButton
import hk.norrezo.ui.screen.download.restore.main.component.ListItem
import hk.norrezo.ui.screen.download.restore.main.component.SkipDialog

/**
 * Renders the screen in light and dark modes, on the default device and on a landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses MainUiState's default values and leaves every callback as its no-op default.
        MainScreen(uiState = MainUiState())
    }
}

@Composable
fun MainScreen(
    uiState: MainUiState,
    onDialog: (DialogUiState) -> Unit = {},
    onSelect: (Key) -> Unit = {},
    onPreview: (Key) -> Unit = {},
    onDownload: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // The modifier order applies system-bar insets first, so both the fill and the background
    // cover only the inset area.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val selectedCount = uiState.selectedCount
            CenterAlignedTopAppBar(
                title = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.download_restore_device_title),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )

                        // The subtitle and the download action both depend on the same
                        // selectedCount. With 0 selected, only the title shows and there is no
                        // download button. With 3 selected, the subtitle resource is formatted
                        // with "3".
                        if (selectedCount > 0) {
                            Text(
                                text = stringResource(R.string.download_restore_device_subtitle, selectedCount.toString()),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )
                        }
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface) {
                        // Back does not navigate directly. It asks the caller to show the skip
                        // confirmation, which appears only once the caller sets dialogUiState to
                        // Confirm.
                        onDialog(DialogUiState.Confirm)
                    }
                },
                actions = {
                    if (selectedCount > 0) {
                        ToolbarDownloadButton(onClick = onDownload)
                    }
                }
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            // The top and bottom spacers are list items, so they scroll with the content instead
            // of staying fixed.
            item { Spacer(modifier = Modifier.height(24.dp)) }

            item {
                Text(
                    text = stringResource(R.string.download_restore_main_desc),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )
            }

            // The rows are addressed by index and given no stable key, so Compose tracks each row
            // by its position in uiState.list.
            items(
                count = uiState.list.size,
            ) { index ->
                val it = uiState.list[index]
                // Each row forwards its own key, so the caller can tell a selection toggle apart
                // from a preview request.
                ListItem(it,
                    onClick = { onSelect(it.key) },
                    onPreview = { onPreview(it.key) },
                )
            }

            item { Spacer(modifier = Modifier.height(32.dp)) }
        }

        // Skip confirmation dialog
        if (uiState.dialogUiState is DialogUiState.Confirm) {
            // The dialog is drawn over the list. Dismissing it only requests None, so it stays
            // visible until the caller supplies an updated uiState.
            SkipDialog(
                onConfirm = onConfirm,
                onDismiss = { onDialog(DialogUiState.None) },
            )
        }
    }
}
