/*
 * Renders an options sheet for the artist collection with two entries, edit and reorder. Tapping
 * an entry first reports its UiClick.More value through onClick and then closes the sheet. Both
 * callbacks default to no-op functions, so a caller may omit either one.
 */
package hk.norrezo.feature.collection.artist.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.UiClick

@Composable
internal fun More(
    onClick: (Click) -> Unit = ::ignoreClick,
    dismissRequest: () -> Unit = ::doNothing,
) {
    // Items close the sheet through the dismiss callback handed in by BottomSheet.
    BottomSheet(onDismissRequest = dismissRequest) { dismissRequest ->
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_edit),
                text = stringResource(R.string.collection_artist_edit),
                onClick = {
                    onClick(UiClick.More.Edit)
                    dismissRequest()
                },
            )
        }
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_custom_order),
                text = stringResource(R.string.collection_reorder),
                onClick = {
                    onClick(UiClick.More.Reorder)
                    dismissRequest()
                },
            )
        }
    }
}

/**
 * Default for onClick discards the click value, so tapping an entry without a handler only closes
 * the sheet.
 */
private fun ignoreClick(it: Click) {}

/**
 * Default for dismissRequest, so the caller does nothing when BottomSheet requests dismissal.
 */
private fun doNothing() {}
