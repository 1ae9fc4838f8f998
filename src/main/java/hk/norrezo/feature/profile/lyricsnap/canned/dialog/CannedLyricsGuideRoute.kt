package hk.norrezo.feature.profile.lyricsnap.canned.dialog

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

/**
 * Navigation entry point for the static canned-lyrics guide.
 *
 * The route resolves [LocalNavController] by default and pops the back stack when the dialog is dismissed.
 */
@Composable
fun CannedLyricsGuideRoute(navController: NavController = LocalNavController.current) {
    // The bound popBackStack returns a Boolean, which the () -> Unit parameter discards;
    // dismissing therefore removes exactly this destination.
    CannedLyricsGuideScreen(onDismiss = navController::popBackStack)
}
