/*
 * Keeps two reusable composable lambdas for account deletion: a rendering of the screen in its
 * Init state with no-op callbacks, and the delete button's label text.
 */
package hk.norrezo.feature.account.delete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

internal object ComposableSingletonsAccountDeletionScreenKt {
  /**
   * The cast is unchecked because composableLambdaInstance returns a ComposableLambda rather than
   * the declared function type.
   */
  @Suppress("UNCHECKED_CAST")
  val sampleInitScreen: @Composable () -> Unit = composableLambdaInstance(-1135589714, false) @Composable {
    // Both callbacks are empty, so clicks in this rendering do nothing, and only the Init state is
    // ever shown.
    AccountDeletionScreen(
      uiState = AccountDeletionUiState.Init,
      onDeleteAccountClicked = {  },
      onBackClicked = {  },
    )
  } as @Composable () -> Unit

  @Suppress("UNCHECKED_CAST")
  val deleteButtonLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(-1898312027, false, @Composable fun RowScope.() {
    Text(
      text = stringResource(R.string.account_deletion_button),
      modifier = Modifier.padding(start = 16.dp, end = 16.dp),
      color = MaterialTheme.colors.error,
      fontSize = 16.sp,
    )
  }) as @Composable RowScope.() -> Unit
}
