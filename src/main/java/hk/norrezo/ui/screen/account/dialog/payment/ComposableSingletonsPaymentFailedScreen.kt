/*
 * Holds composable lambdas as single shared instances: one draws the payment-failure dialog title
 * from a string resource, the other renders PaymentFailedScreen for previews.
 */
package hk.norrezo.ui.screen.account.dialog.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.m3.AlertDialogTitle

internal object ComposableSingletonsPaymentFailedScreen {
    @JvmField
    val titleContent: @Composable () -> Unit = {
        AlertDialogTitle(stringResource(R.string.dialog_payment_fail_dialog_title))
    }

    @JvmField
    val previewContent: @Composable () -> Unit = {
        PaymentFailedScreen("")
    }
}
