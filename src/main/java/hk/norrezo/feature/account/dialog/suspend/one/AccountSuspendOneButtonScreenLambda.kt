/*
 * Wraps AccountSuspendOneButtonScreen in a private no-argument composable object, passing it the
 * fixed string "message".
 */
package hk.norrezo.feature.account.dialog.suspend.one

import androidx.compose.runtime.Composable

private object AccountSuspendOneButtonScreenLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AccountSuspendOneButtonScreen("message")
    }
}
