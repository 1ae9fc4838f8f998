/*
 * Holds one shared ColumnScope content lambda that draws nothing, built once and reused wherever
 * the account-deletion failure screen needs empty column content.
 */
package hk.norrezo.feature.account.delete

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsAccountDeletionFailScreenKt {
  @Suppress("UNCHECKED_CAST")
  val emptyContent: @Composable ColumnScope.() -> Unit =
    composableLambdaInstance(1661740478, false, @Composable fun ColumnScope.() { }) as @Composable ColumnScope.() -> Unit
}
