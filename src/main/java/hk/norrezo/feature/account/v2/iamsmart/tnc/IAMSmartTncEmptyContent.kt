/*
 * Emits no UI at all, so calling it adds nothing.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.runtime.Composable

@Composable
internal fun IAMSmartTncEmptyContent() {
}
