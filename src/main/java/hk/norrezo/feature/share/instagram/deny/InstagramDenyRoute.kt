/*
 * Wires the deny dialog's dismissal to the back-press dispatcher.
 */
package hk.norrezo.feature.share.instagram.deny

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

@Composable
fun InstagramDenyRoute() {
    // Without an owner this is null, and dismissing then does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    InstagramDenyScreen(
        onDismiss = { dispatcher?.onBackPressed() }
    )
}
