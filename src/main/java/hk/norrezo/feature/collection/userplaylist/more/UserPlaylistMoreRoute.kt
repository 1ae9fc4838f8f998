/*
 * Connects the user playlist "more" screen to its view model by collecting the UI state and
 * turning each screen callback into a view model call. Navigation and toasts run inside callbacks
 * that the view model invokes. Edit actions open the destination the model passes back and drop
 * this route from the back stack. Removal returns to "collection" and clears any earlier copy of
 * that route.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.collection.R

@Composable
fun UserPlaylistMoreRoute(
    controller: NavController = LocalNavController.current,
    model: UserPlaylistMoreViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so no updates arrive while the
    // screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    UserPlaylistMoreScreen(
        uiState = uiState,
        onAutoDownloadChanged = {
            if (it) {
                model.enableAutoDownload()
            } else {
                // The value the model hands back fills the placeholder in the toast's string
                // resource.
                model.disableAutoDownload {
                    context.toast(context.getString(R.string.collection_disable_auto_download, it))
                }
            }
        },
        onUnDownload = model::unDownload,
        onAddToPlaylist = model::addToPlaylist,
        onEdit = {
            model.edit {
                controller.navigate(it) {
                    // Popping inclusively removes this "more" entry, so pressing back from the
                    // editor skips past it.
                    popUpTo("user-playlist/more/{id}") {
                        inclusive = true
                    }
                }
            }
        },
        onEditDescription = {
            model.editDescription {
                controller.navigate(it) {
                    popUpTo("user-playlist/more/{id}") {
                        inclusive = true
                    }
                }
            }
        },
        onReorder = model::reorder,
        onShare = model::share,
        onRemove = {
            model.remove(it, toast = {
                context.toast(context.getString(R.string.collection_user_playlist_removed, it))
            }, block = {
                controller.navigate("collection") {
                    // Popping "collection" inclusively stops a second collection entry from
                    // stacking on top of an existing one.
                    popUpTo("collection") {
                        inclusive = true
                    }
                }
            })
        },
        onDialog = model::dialog,
        onDismiss = controller::popBackStack
    )
}
