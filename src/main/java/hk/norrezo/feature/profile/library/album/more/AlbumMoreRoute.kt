/*
 * Connects the album "more" sheet to its view model and navigation: state is collected from the
 * model, the auto-download toggle calls enable or disable with a toast callback, and other actions
 * forward to model methods.
 */
package hk.norrezo.feature.profile.library.album.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick
import hk.norrezo.feature.profile.R

@Composable
fun AlbumMoreRoute(
    controller: NavController = LocalNavController.current,
    model: AlbumMoreViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The Instagram handler navigates to the route the model supplies and pops up to and including
    // "album/{id}/more", removing this sheet; dismiss pops the back stack.
    AlbumMoreScreen(
        uiState = uiState,
        onAutoDownloadChange = {
            if (it) {
                // The callback receives the track count, converted to a string for the message.
                model.enableAutoDownload { trackCount ->
                    toast(context, context.getString(R.string.bottom_sheet_enable_auto_download, trackCount.toString()))
                }
            } else {
                // The callback receives the album title, which fills the disable message.
                model.disableAutoDownload { albumTitle ->
                    toast(context, context.getString(R.string.bottom_sheet_disable_auto_download, albumTitle))
                }
            }
        },
        onAddToPlaylist = model::addToPlaylist,
        onShare = model::share,
        onShareIG = rememberClick { model.shareIG { controller.navigate(it) { popUpTo("album/{id}/more") { inclusive = true } } } },
        onDismiss = { controller.popBackStack() },
    )
}
