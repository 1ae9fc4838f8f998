/*
 * Shows the lyric-snap guide dialog and, once it is dismissed, pops this destination off the
 * navigation back stack.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.dialog

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun CannedLyricsGuideRoute(
    controller: NavController = LocalNavController.current
) {
    CannedLyricsGuideScreen { controller.popBackStack() }
}
