/*
 * Binds the playlist more screen to its view model, collecting UI state with lifecycle awareness
 * and routing each screen callback to a view model call, with toasts for auto-download results and
 * navigation after shareIG.
 */
package hk.norrezo.feature.profile.library.playlist.more

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick
import hk.norrezo.feature.profile.R

@Composable
fun PlaylistMoreRoute(
    navController: NavController = LocalNavController.current,
    viewModel: PlaylistMoreViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    PlaylistMoreScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onAutoDownloadChange = {
            if (it) {
                viewModel.enableAutoDownload {
                    context.toast(context.getString(R.string.bottom_sheet_enable_auto_download, it.toString()))
                }
            } else {
                viewModel.disableAutoDownload {
                    context.toast(context.getString(R.string.bottom_sheet_disable_auto_download, it))
                }
            }
        },
        onAddToPlaylist = viewModel::addToPlaylist,
        onShare = viewModel::share,
        onShareIG = rememberClick {
            viewModel.shareIG {
                navController.navigate(it) {
                    // Inclusive popUpTo removes this more destination before navigating to the
                    // route shareIG supplies, so back skips this screen.
                    popUpTo("playlist/{key}/more") {
                        inclusive = true
                    }
                }
            }
        },
        onSwipeBack = navController::popBackStack
    )
}
