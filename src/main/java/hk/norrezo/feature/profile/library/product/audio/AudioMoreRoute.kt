/*
 * Binds the audio "more" sheet to its view model: the sheet renders the model's UI state, forwards
 * each action to a model method, and uses the nav controller for sharing and going back.
 */
package hk.norrezo.feature.profile.library.product.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick

@Composable
fun AudioMoreRoute(
    controller: NavController = LocalNavController.current,
    model: AudioMoreViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet only receives state
    // updates while visible.
    val state by model.uiState.collectAsStateWithLifecycle()

    AudioMoreScreen(
        state = state,
        addToPlaylist = model::addToPlaylist,
        onFave = model::onFavourite,
        onDownload = model::download,
        onUndownload = model::unDownload,
        onShareLink = model::share,
        onShareIG = rememberClick {
            model.shareIG { route ->
                // Replace this sheet with the share destination
                controller.navigate(route) {
                    // This pattern must match the route this sheet is registered under. Because it
                    // is inclusive, the sheet itself is popped, so Back from the share destination
                    // skips it.
                    popUpTo("audio/more/{id}") {
                        inclusive = true
                    }
                }
            }
        },
        lyricSnap = model::lyricSnap,
        artist = model::artist,
        album = model::album,
        onBack = controller::popBackStack
    )
}
