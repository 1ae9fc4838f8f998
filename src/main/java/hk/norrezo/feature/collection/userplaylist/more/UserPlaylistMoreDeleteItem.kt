/*
 * Renders the delete row of a user playlist's bottom sheet. Tapping it deletes nothing itself: it
 * passes DialogUiState.Confirm to onDialog, so the caller must show a confirmation before removing
 * anything.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.collection.R

@Composable
internal fun LazyItemScope.UserPlaylistMoreDeleteItem(
    onDialog: (DialogUiState) -> Unit
) {
    BottomSheetListItem(
        icon = painterResource(id = R.drawable.ic_delete),
        text = stringResource(id = R.string.collection_remove_user_playlist),
        clickAction = { onDialog(DialogUiState.Confirm) },
        color = Color(0xFFEB4A40),
    )
}
