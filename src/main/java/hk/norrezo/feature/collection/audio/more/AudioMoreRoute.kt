/*
 * Connects the audio "more" screen to its view model. It collects the model's UI state and passes
 * it to AudioMoreScreen, and sends each click either to a view-model action or to back navigation.
 * Only the disable branch of the auto-download toggle shows a toast.
 */
package hk.norrezo.feature.collection.audio.more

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
internal fun AudioMoreRoute(
    controller: NavController = LocalNavController.current,
    model: AudioMoreViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // show up once the screen is visible again.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    AudioMoreScreen(
        uiState = uiState,
        onClickEnableAutoDownload = {
            if (it) {
                model.enableAutoDownload()
            } else {
                // The toast runs inside a callback given to the model, so the model decides when,
                // or whether, it appears.
                model.disableAutoDownload {
                    context.toast(
                        context.getString(
                            R.string.collection_disable_auto_download,
                            context.getString(R.string.collection_starred_song_title),
                        ),
                    )
                }
            }
        },
        onClickUnDownload = { model.unDownload() },
        onClickAddToPlaylist = { model.addToPlaylist() },
        onClickEdit = { model.edit() },
        onClickReorder = { model.reorder() },
        onClickBack = { controller.popBackStack() },
    )
}
