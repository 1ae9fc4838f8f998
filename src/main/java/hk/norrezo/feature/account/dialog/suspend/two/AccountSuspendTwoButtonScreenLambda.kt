/*
 * Private no-argument composable object; its invoke body is empty, so it composes nothing.
 */
package hk.norrezo.feature.account.dialog.suspend.two

import androidx.compose.runtime.Composable

private object AccountSuspendTwoButtonScreenLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
