/*
 * Holds composable lambdas for the exclusive-content screen in one object, so each is created once
 * and then shared. The dialog body stacks a centered title, a dimmed description, three TextRow
 * entries and a dimmed closing message, all read from string resources.
 */
package hk.norrezo.feature.videoplayer.exclusive

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.videoplayer.R

object ExclusiveContentScreenSingletons {
  /**
   * Calls ExclusiveContentScreen with no arguments, so it relies on that function's defaults for
   * every parameter.
   */
  internal val exclusiveContentScreenContent: @Composable () -> Unit = {
    ExclusiveContentScreen()
  }

  /**
   * Built once, when the object initializes, by calling exclusiveContentScreenLambda2, not on each
   * access.
   */
  internal val lambda2: @Composable () -> Unit = exclusiveContentScreenLambda2()

  /**
   * A shared composable that draws nothing.
   */
  internal val emptyContent: @Composable () -> Unit = {}

  // Dialog body: title, description, three text rows and a closing message
  internal val dialogBody: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier) {
      // The title uses full onSurface color, while the description and message below use alpha
      // 0.5f.
      Text(
        text = stringResource(R.string.dialog_exclusive_content_title),
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
      )
      Spacer(modifier = Modifier.height(8.dp))
      Text(
        text = stringResource(R.string.dialog_exclusive_content_text0),
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
      )
      // Vertical gaps are 8dp under the title, 24dp before the rows, 12dp between rows and 12dp
      // before the message.
      Spacer(modifier = Modifier.height(24.dp))
      Column(modifier = Modifier.wrapContentHeight()) {
        TextRow(stringResource(R.string.dialog_exclusive_content_text1))
        Spacer(modifier = Modifier.height(12.dp))
        TextRow(stringResource(R.string.dialog_exclusive_content_text2))
        // size also gives this spacer a 12dp width, and its 12dp height leaves the same gap as the
        // height spacer above.
        Spacer(modifier = Modifier.size(12.dp))
        TextRow(stringResource(R.string.dialog_exclusive_content_text3))
      }
      Spacer(modifier = Modifier.height(12.dp))
      Text(
        text = stringResource(R.string.dialog_exclusive_content_message),
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
      )
    }
  }
}
