package hk.norrezo.feature.account.dialog.resubscription

import androidx.compose.runtime.Composable

// Shows the screen with a sample message and default callbacks.
internal val sampleMessageContent: @Composable () -> Unit = {
    ReSubscriptionScreen(message = "message")
}
