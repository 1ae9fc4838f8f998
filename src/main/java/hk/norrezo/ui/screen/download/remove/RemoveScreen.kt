/*
 * Renders a multi-select screen for deleting downloads, with a header, a scrolling list of audio
 * rows, a bottom selection bar and a confirm dialog. It keeps no state of its own: selection,
 * counts and dialog visibility all come from RemoveUiState, and every user action leaves through a
 * callback. Row taps report an id through onSelect, and the bar's select-all goes to onSelectAll.
 * The delete icon only requests the Confirm dialog state. Each callback defaults to a no-op, so
 * the preview can build the screen from a default state alone.
 */
package hk.norrezo.ui.screen.download.remove

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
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

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DeleteDownloadButton
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.download.remove.component.ConfirmDialog

/**
 * Nothing on screen changes after a callback until the caller passes in a new uiState.
 */
@Composable
fun RemoveScreen(
    uiState: RemoveUiState,
    onSelect: (id: String) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialog: (state: DialogUiState) -> Unit = {},
    onNext: () -> Unit = {},
) {
    // Box children stack in order, so the bottom bar draws over the list and the dialog draws over
    // both. systemBarsPadding keeps everything clear of the status and navigation bars.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            MultiSelectTopBar {
                Text(
                    text = stringResource(R.string.download_select_title_delete_download),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The subtitle shows uiState.totalCount, converted to a string before it is
                // substituted into the download_unit resource.
                Text(
                    text = stringResource(R.string.download_unit, uiState.totalCount.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The 100.dp bottom padding lets the last rows scroll above the overlaid bottom bar
            // instead of staying hidden beneath it.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    bottom = 100.dp
                ),
            ) {
                // Draws one row per entry in uiState.list. With an empty list, no rows appear but
                // the header and bottom bar still show.
                items(
                    items = uiState.list
                ) {
                    // A tap sends the row's key id rather than the row itself, so the caller
                    // tracks selection by id.
                    AudioListItem(
                        uiState = it,
                        onItem = { onSelect(it.key.id) }
                    )
                }
            }
        }

        // Aligned to the bottom of the Box, so it overlaps the list. It receives selectAllEnabled
        // as isNoneSelected and shows selectedCount in its label.
        MultiSelectBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            isNoneSelected = uiState.selectAllEnabled,
            text = stringResource(
                R.string.download_select_title_selected,
                uiState.selectedCount.toString()
            ),
            onSelectAllClick = onSelectAll,
        ) {
            // Tapping this deletes nothing. It only asks for DialogUiState.Confirm, so removal
            // waits for the dialog.
            DeleteDownloadButton(
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp),
                color = MaterialTheme.colorScheme.primary,
            ) {
                onDialog(DialogUiState.Confirm)
            }
        }

        when (uiState.dialogUiState) {
            // The confirm dialog shows the selected count, not the total. OK calls onNext, which
            // removes the selected downloads; dismiss sends DialogUiState.None through onDialog.
            DialogUiState.Confirm -> ConfirmDialog(
                count = uiState.selectedCount,
                onDismiss = { onDialog(DialogUiState.None) },
                onConfirm = onNext
            )

            // With None, no dialog is drawn.
            DialogUiState.None -> {}
        }
    }
}

/**
 * Renders the screen in light and dark modes from a default RemoveUiState with no-op callbacks.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    RemoveScreen(uiState = RemoveUiState())
}
