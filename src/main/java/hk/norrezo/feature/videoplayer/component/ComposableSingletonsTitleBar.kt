/*
 * Holds fixed composable lambdas as single shared values: a title bar filled with sample text, a
 * left-arrow icon, and two empty slots.
 */
package hk.norrezo.feature.videoplayer.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal object ComposableSingletonsTitleBarKt {
  /**
   * Supplies sample title and subtitle text with a back handler that does nothing.
   */
  val lambda_1: @Composable (() -> Unit) =
            {
                TitleBar(
                videoTitle = "孤獨病/一號種子(網上行夢想系MOOV LIVE Music On The Road)",
                videoSubtitle = "陳卓賢 Ian, 姜濤", onBackPressed =
                {
                })
            }

  val lambda_2: @Composable ()-> Unit = {  }

  /**
   * A null content description marks the arrow as decorative; its tint follows the theme's
   * onSurface colour.
   */
  val lambda_3: @Composable (() -> Unit) = {
                Icon(
                painter = rememberVectorPainter(Icons.Filled.KeyboardArrowLeft),
                contentDescription = null, tint = MaterialTheme.colors.onSurface
                                                    )
                                                             }
  /**
   * Empty row content, so any slot given this draws nothing.
   */
  val lambda_4: @Composable (RowScope.() -> Unit) = {   }

}
