/*
 * Draws a screen listing items that can be restored from a device and lets the user select them,
 * preview them, download the selection or skip the step. All state comes in through MainUiState
 * and every user action goes out through a callback, so the parent owns selection and dialog state
 * and must feed changes back for the screen to update. The back arrow raises a Confirm dialog
 * state, and that state is what makes the skip dialog appear.
 */
package hk.norrezo.feature.download.restore.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButton
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.restore.main.component.ListItem
import hk.norrezo.feature.download.restore.main.component.SkipDialog

/**
 * Every callback defaults to a no-op, so callers such as previews can pass only uiState and still
 * render the screen.
 */
@Composable
internal fun MainScreen(
    uiState: MainUiState,
    onDialog: (DialogUiState) -> Unit = {},
    onSelect: (key: Key) -> Unit = {},
    onPreview: (key: Key) -> Unit = {},
    onNext: () -> Unit = {},
    onSkip: () -> Unit = {},
) {
    // The background comes after systemBarsPadding in the chain, so it paints only the area inside
    // the system bar insets, not behind the bars.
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
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Title
                        Text(
                            text = stringResource(R.string.download_restore_device_title),
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        // Subtitle
                        if (selectedCount > 0) {
                            // The subtitle appears only when at least one item is selected. The
                            // count is formatted into the string resource as text, so a count of 3
                            // is substituted as "3".
                            Text(
                                text = stringResource(
                                    R.string.download_restore_device_subtitle,
                                    selectedCount.toString(),
                                ),
                                color = MaterialTheme.colorScheme.onSurface,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Center,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }
                },

                navigationIcon = {
                    // Arrow
                    ToolbarBackButton(
                        tint = MaterialTheme.colorScheme.onSurface,
                        onClick = { onDialog(DialogUiState.Confirm) },
                    )
                },

                actions = {
                    // Download
                    if (selectedCount > 0) {
                        // Because the button is hidden at a count of zero, onNext can only be
                        // reached with at least one item selected.
                        ToolbarDownloadButton(onClick = onNext)
                    }
                },
            )
        },

        content = { paddingValues ->
            // List
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
            ) {
                item { }
                item { }
                // The index is ignored. Each row's lambdas capture that row's item.key, so the
                // parent learns which item was tapped or previewed.
                itemsIndexed(uiState.list) { _, item ->
                    ListItem(
                        item = item,
                        onSelect = { onSelect(item.key) },
                        onPreview = { onPreview(item.key) },
                    )
                }
                item { }
            }

            if (uiState.dialogUiState is DialogUiState.Confirm) {
                // The dialog appears only after the parent stores DialogUiState.Confirm and
                // recomposes this screen. Dismissing resets the state to None. Confirming calls
                // onSkip directly and does not clear the dialog state here, which leaves that to
                // the parent.
                SkipDialog(
                    onConfirm = onSkip,
                    onDismiss = { onDialog(DialogUiState.None) },
                )
            }
        },
    )
}

/**
 * The previews cover light and dark themes, each in the default layout and in a landscape pixel_5
 * device spec.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
