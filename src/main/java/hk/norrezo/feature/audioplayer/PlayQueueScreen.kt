/*
 * Renders the play-queue screen as a toolbar above a reorderable list, and leaves every state
 * change to the caller through callbacks. The toolbar's close and done actions each call
 * GA_PlayQueue with a label, then forward to onNavigation or onDone. The list passes reorder
 * events straight to onMove, and passes removal taps from each row to onRemove, so the screen
 * keeps no queue state of its own.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.component.DragDropList
import hk.norrezo.feature.analytics.GA_PlayQueue
import hk.norrezo.feature.audioplayer.ui.PlayQueueListItem
import hk.norrezo.feature.audioplayer.ui.PlayQueueListItemUiState

@Composable
internal fun PlayQueueScreen(
    uiState: PlayQueueUiState,
    onNavigation: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onRemove: (PlayQueueListItemUiState) -> Unit,
    onDone: () -> Unit
) {
    // Remembered across recompositions, so the scroll position survives list updates after a move
    // or removal.
    val lazyListState = rememberLazyListState()

    Column(
        modifier = Modifier
            .statusBarsPadding()
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        Toolbar(
            title = stringResource(R.string.audio_player_queue_title),
            onNavigation = {
                GA_PlayQueue("click_close")
                onNavigation()
            },
            actions = {
                TextButton(onClick = {
                    GA_PlayQueue("click_finish")
                    onDone()
                }) {
                    Text(stringResource(id = R.string.audio_player_queue_done))
                }
            }
        )

        // The unnamed false must stay in the sixth position, because the named arguments before it
        // match their declared order.
        DragDropList(
            modifier = Modifier,
            contentPadding = PaddingValues(bottom = 16.dp),
            items = uiState.list,
            state = lazyListState,
            onMove = onMove,
            false,
            content = { _, isDraggable, item ->
                if (item is PlayQueueListItemUiState) {
                    PlayQueueListItem(
                        isDraggable = isDraggable,
                        uiState = item,
                        onRemove = onRemove
                    )
                }
            }
        )
    }
}
