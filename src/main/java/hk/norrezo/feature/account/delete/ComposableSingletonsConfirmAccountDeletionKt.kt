/*
 * Provides one prebuilt ColumnScope lambda that renders the account-deletion confirmation text,
 * created once so each use shares the same instance rather than building a new lambda per
 * composition.
 */
package hk.norrezo.feature.account.delete

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

internal object ComposableSingletonsConfirmAccountDeletionKt {
  @Suppress("UNCHECKED_CAST")
  val deletionText: @Composable ColumnScope.() -> Unit = composableLambdaInstance(1183381752, false, @Composable fun ColumnScope.() {
    // The text spans the full column width and is start-aligned, reading its string resource and
    // onSurface colour from the current composition each time it runs.
    Text(
      text = stringResource(R.string.dialog_account_deletion_text),
      modifier = Modifier.fillMaxWidth(),
      color = MaterialTheme.colors.onSurface,
      fontSize = 16.sp,
      textAlign = TextAlign.Start,
    )
  }) as @Composable ColumnScope.() -> Unit
}
