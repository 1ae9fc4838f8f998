/*
 * Private no-argument composable object whose invoke has an empty body and composes nothing.
 */
package hk.norrezo.feature.account.dialog.upgrade

import androidx.compose.runtime.Composable

private object UpgradeScreenLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
