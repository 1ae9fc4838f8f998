/*
 * Holds two composable lambdas: one renders nothing, and the other renders CreditCardExpiryScreen
 * with only an eight-line title.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard

import androidx.compose.runtime.Composable

val emptyPreviewContent: @Composable () -> Unit = {}

val previewContent: @Composable () -> Unit = {
    CreditCardExpiryScreen(
        title = "line1\nline2\nline3\nline4\nline5\nline6\nline7\nline8",
    )
}
