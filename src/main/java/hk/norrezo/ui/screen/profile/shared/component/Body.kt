/*
 * Shows the body of a shared profile screen by branching on SharedUiState: an error panel, a
 * centred loading animation, or a lazy list. For the success state, the list holds a header built
 * from the state's thumbnail, title, author, author image and favourite flag. One row follows for
 * each audio or video entry, and a footer gets the entry count. The three header callbacks pass
 * unchanged to Header, and onClick passes to every row.
 */
package hk.norrezo.ui.screen.profile.shared.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.helpers.ComposeUtils
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleFooter
import hk.norrezo.ui.screen.profile.shared.SharedUiState

@Composable
internal fun Body(
    modifier: Modifier,
    uiState: SharedUiState,
    onAction: () -> Unit = { },
    onFirstAction: () -> Unit = { },
    onHeaderAction: () -> Unit = { },
    onClick: (Click) -> Unit = { },
) {
    when (uiState) {
        SharedUiState.Error -> {
            // Every error state shows the same ContentNotAvailable panel, because
            // SharedUiState.Error carries no detail to pick another.
            Error(modifier, ErrorUiState.ContentNotAvailable)
        }

        SharedUiState.Loading -> {
            // The Box takes the caller's modifier so the spinner is centred in the same area the
            // list would fill.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                Loading()
            }
        }

        is SharedUiState.Success -> {
            LazyColumn(
                modifier = modifier,
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                // Only the success branch builds items, so headerItem and footerItem always
                // receive a Success state here.
                buildContent(uiState, onAction, onFirstAction, onHeaderAction, onClick)
            }
        }
    }
}

private fun LazyListScope.buildContent(
    state: SharedUiState.Success,
    onAction: () -> Unit,
    onFirstAction: () -> Unit,
    onHeaderAction: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // Header item
    item(
        key = "header",
    ) {
        headerItem(state, onAction, onFirstAction, onHeaderAction)
    }

    // List items, keyed by index and item hash
    itemsIndexed(
        items = state.list,
        key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
        contentType = { _, _ -> "list_item" },
    ) { _, item ->
        when (item) {
            is AudioListItemUiState -> AudioListItem(item, onClick = onClick)
            is VideoListItemUiState -> VideoListItem(item, onClick = onClick)
            else -> {}
        }
    }

    // Footer item
    item(
        key = "footer",
    ) {
        footerItem(state)
    }
}

@Composable
private fun LazyItemScope.headerItem(
    state: SharedUiState,
    onAction: () -> Unit,
    onFirstAction: () -> Unit,
    onHeaderAction: () -> Unit,
) {
    // The cast holds only because buildContent is the sole caller; any other state would throw
    // ClassCastException.
    state as SharedUiState.Success
    Header(
        state.thumbnail,
        multiLanguageResource(state.title),
        state.author,
        state.authorImage,
        state.favourite,
        onAction,
        onFirstAction,
        onHeaderAction,
    )
}

@Composable
private fun LazyItemScope.footerItem(
    state: SharedUiState,
) {
    state as SharedUiState.Success
    // The count is the size of the whole list, so entries that are neither audio nor video are
    // counted even though they show as empty rows.
    ModuleFooter(state.list.size)
}
