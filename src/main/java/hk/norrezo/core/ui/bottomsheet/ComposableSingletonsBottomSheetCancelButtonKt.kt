/*
 * Provides one shared composable label for a bottom-sheet cancel button, taking RowScope as its
 * receiver.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R

object ComposableSingletonsBottomSheetCancelButtonKt {
  /**
   * fillMaxWidth together with TextAlign.Center centers the localized text across the whole row,
   * drawn in the theme's onSurface color at 16sp.
   */
  internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.bottom_sheet_cancel),
        modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.onSurface, fontSize =
        16.sp, textAlign = TextAlign.Center)
  }
}
