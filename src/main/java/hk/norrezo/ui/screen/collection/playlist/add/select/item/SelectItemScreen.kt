/*
 * Shows a list of audio and video items to pick for adding to a playlist, with a title header, a
 * scrollable list and a bottom action bar. All shown data comes from SelectItemUiState, and taps
 * go back to the caller through callbacks: onSelect with the tapped item's key, onSelectAll and
 * onNext. The screen keeps no state of its own, so a selection change appears only after the
 * caller passes in a new uiState. The preview at the end draws it with a default state in light
 * and dark mode.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar

/**
 * Stateless entry point: every callback defaults to a no-op, so it can be called with a uiState
 * alone, as the preview does.
 */
@Composable
fun SelectItemScreen(
    uiState: SelectItemUiState,
    onSelect: (Key) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    // Children of a Box are drawn in order, so the bottom bar, declared after the Column, is drawn
    // over the end of the list rather than taking space below it.
    Box(
        Modifier
            .systemBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // show title
            MultiSelectTopBar {
                Text(
                    text = stringResource(R.string.collection_add_to_playlist),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The subtitle uses the same count string resource as the bottom bar, filled here
                // with totalCount and there with selectedCount.
                Text(
                    text = stringResource(R.string.select_playlist_count, uiState.totalCount.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The 100.dp bottom padding lets the last rows scroll above the overlapping bottom bar
            // instead of staying hidden under it.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                // The when has no else branch, so an entry that is neither an audio nor a video
                // item state takes up a slot but draws nothing.
                items(uiState.list) { checkable ->
                    when (checkable) {
                        is AudioListItemUiState -> {
                            // A click only reports the item's key, and any checked look has to
                            // come from the uiState the caller sends back.
                            AudioListItem(
                                uiState = checkable,
                                onClick = { onSelect(checkable.key) },
                            )
                        }

                        is VideoListItemUiState -> {
                            VideoListItem(
                                uiState = checkable,
                                onClick = { onSelect(checkable.key) },
                            )
                        }
                    }
                }
            }
        }

        // bottom action bar
        MultiSelectBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            isNoneSelected = uiState.selectAllEnabled,
            text = stringResource(R.string.select_playlist_count, uiState.selectedCount.toString()),
            onSelectAllClick = onSelectAll,
        ) {
            // The next button appears only while at least one item is selected; with zero
            // selected there is nothing to add.
            if (uiState.selectedCount > 0) {
                // onNext is passed through unchanged; the button content comes from
                // addToPlaylistNextButton.
                TextButton(onClick = onNext) {
                    addToPlaylistNextButton()
                }
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Relies on SelectItemUiState having defaults for every constructor parameter.
        SelectItemScreen(
            uiState = SelectItemUiState(),
        )
    }
}
