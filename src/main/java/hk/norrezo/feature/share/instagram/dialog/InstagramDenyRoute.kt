/*
 * Shows the Instagram deny dialog and closes it by dispatching a back press to the enclosing
 * owner.
 */
package hk.norrezo.feature.share.instagram.dialog

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

@Composable
fun InstagramDenyRoute() {
    // This is null when no dispatcher owner is provided, in which case dismissing does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    InstagramDenyScreen(onDismiss = { onBackPressedDispatcher?.onBackPressed() })
}
