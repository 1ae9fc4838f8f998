/*
 * Keeps one prebuilt composable lambda that shows the localized edit-profile title as centered,
 * medium-weight 17 sp text in the theme's onSurface color.
 */
package hk.norrezo.feature.account.edit.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.account.R

/**
 * Long translations wrap to at most two lines, and any further text is cut off with an ellipsis.
 */
object ComposableSingletonsTopBarKt {
  @JvmField
  val editProfileTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.edit_profile_title),
        color = MaterialTheme.colorScheme.onSurface, fontSize = 17.sp,
        fontWeight = FontWeight.Medium, textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis, maxLines = 2)
  }
}
