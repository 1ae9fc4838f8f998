/*
 * Holds two composable lambdas, each drawing a white 16sp text label from a string resource with
 * 8dp of horizontal padding. Because they extend RowScope, they fit the content slot of a
 * row-based container such as a button. As vals on an object, each lambda is created once and then
 * reused.
 */
package hk.norrezo.feature.collection.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.collection.R

// Button contents for the sync console's reset and sync actions.
public object `ComposableSingletons$CollectionDebugScreenKt` {
  /**
   * The text is read through stringResource while composing, so it follows the current locale
   * configuration.
   */
  internal val resetButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.collection_sync_console_reset), modifier =
        Modifier.padding(
            start = 8.dp,
            end = 8.dp
        ), color = Color.White, fontSize = 16.sp)
  }

  /**
   * This label has the same styling as the reset label and differs only in its string resource, so
   * a style change to one should be copied to the other.
   */
  internal val syncButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.collection_sync_console_sync), modifier =
        Modifier.padding(
            start = 8.dp,
            end = 8.dp
        ), color = Color.White, fontSize = 16.sp)
  }
}
