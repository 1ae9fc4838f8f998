/*
 * Supplies one composable lambda that draws the restore-download selection title as localized,
 * centered, medium-weight 17sp text in the theme's onSurface color, cut off with an ellipsis after
 * two lines.
 */
package hk.norrezo.ui.screen.download.restore.select

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

internal object ComposableSingletonsSelectScreen {
  /**
   * As an object property the lambda is created once, so every caller gets the same instance.
   */
  val selectTitleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.restore_download_select_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
  }
}
