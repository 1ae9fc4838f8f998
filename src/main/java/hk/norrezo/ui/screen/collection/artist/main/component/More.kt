/*
 * Shows a bottom sheet with two actions, edit and reorder, built as lazy list items. More gives
 * BottomSheet a remembered content lambda, and buildMoreSheet fills it with the two items. Each
 * item reports its UiClick through onClick and then calls the dismiss callback that the content
 * lambda received. With the default arguments, clicks are ignored and dismissal does nothing
 * extra.
 */
package hk.norrezo.ui.screen.collection.artist.main.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.ui.screen.collection.model.UiClick

@Composable
fun More(
    onClick: (Click) -> Unit = ::ignoreClick,
    onDismiss: () -> Unit = ::emptyAction,
) {
    // Sheet content is rebuilt only when the click handler changes
    val content = remember(onClick) {
        { scope: LazyListScope, dismissRequest: () -> Unit ->
            buildMoreSheet(onClick, scope, dismissRequest)
        }
    }
    hk.norrezo.core.ui.bottomsheet.BottomSheet(
        onDismiss,
        content = content
    )
}

private fun ignoreClick(click: hk.norrezo.core.model.click.Click) {}
private fun emptyAction() {}
/**
 * Adds the items in a fixed order, edit above reorder, and passes the same dismiss callback to
 * both.
 */
private fun buildMoreSheet(
    onClick: (Click) -> Unit,
    scope: LazyListScope,
    dismissRequest: () -> Unit,
) {
    with(scope) {
        item { moreEditItem(onDismiss = dismissRequest, onClick = onClick) }
        item { reorderItem(onDismiss = dismissRequest, onClick = onClick) }
    }
}

@Composable
private fun LazyItemScope.moreEditItem(
    onDismiss: () -> Unit,
    onClick: (Click) -> Unit,
) = hk.norrezo.core.ui.bottomsheet.BottomSheetListItem(
    icon = painterResource(R.drawable.ic_edit),
    text = stringResource(R.string.collection_artist_edit),
    onClick = remember(onClick, onDismiss) {
        {
            // Remembered on both callbacks so that a replaced click handler or dismiss callback is
            // picked up; the click is reported before dismissRequest runs.
            onClick(UiClick.More.Edit)
            onDismiss()
        }
    },
)

@Composable
private fun LazyItemScope.reorderItem(
    onDismiss: () -> Unit,
    onClick: (Click) -> Unit,
) = hk.norrezo.core.ui.bottomsheet.BottomSheetListItem(
    icon = painterResource(R.drawable.ic_custom_order),
    text = stringResource(R.string.collection_reorder),
    onClick = remember(onClick, onDismiss) {
        {
            // Same order as the edit item: report Reorder first, then dismiss.
            onClick(UiClick.More.Reorder)
            onDismiss()
        }
    },
)
