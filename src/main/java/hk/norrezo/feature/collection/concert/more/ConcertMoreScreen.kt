/*
 * Shows a bottom sheet with an edit row and a reorder row. Each row hands its click to a callback
 * that the caller supplies, and dismissing the sheet or pressing its cancel button goes to
 * onDismiss. Every callback defaults to a no-op, so the previews can draw the sheet without any
 * wiring.
 */
package hk.norrezo.feature.collection.concert.more

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.collection.R

/**
 * Holds no state of its own; icons and labels come from resources, so callers only decide what
 * each click does.
 */
@Composable
fun ConcertMoreScreen(
  onEdit: () -> Unit = {},
  onReorder: () -> Unit = {},
  onDismiss: () -> Unit = {},
) {
  // The bottom padding keeps the last row clear of anything drawn over the sheet's lower edge.
  BottomSheetSurface(
    {
      item {
        BottomSheetListItem(
          icon = painterResource(id = R.drawable.ic_edit),
          text = stringResource(R.string.collection_concert_edit),
          onClick = onEdit,
        )
      }
      item {
        BottomSheetListItem(
          icon = painterResource(id = R.drawable.ic_custom_order),
          text = stringResource(R.string.collection_reorder),
          onClick = onReorder,
        )
      }
    },
    onDismiss = onDismiss,
    showCancelButton = true,
    contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
  )
}


/**
 * Draws the same sheet inside the app theme, once in light mode and once in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
  MoovTheme {
    ConcertMoreScreen()
  }
}
