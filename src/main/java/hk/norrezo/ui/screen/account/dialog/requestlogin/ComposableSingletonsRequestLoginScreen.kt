/*
 * Holds composable lambdas in mutable fields: previewContent renders RequestLoginScreen with its
 * default parameters, and the other two render nothing.
 */
package hk.norrezo.ui.screen.account.dialog.requestlogin

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRequestLoginScreen {

    var previewContent: @Composable () -> Unit = {
        RequestLoginScreen()
    }

    var lambda2: @Composable () -> Unit = {}

    var lambda3: @Composable () -> Unit = {}
}
