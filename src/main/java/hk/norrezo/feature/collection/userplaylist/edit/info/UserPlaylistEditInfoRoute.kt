/*
 * Binds the playlist info edit screen to its view model and navigation. The screen renders the
 * collected uiState, and name and description edits go straight to the view model. A thumbnail tap
 * opens the gallery activity, whose returned image string becomes the thumbnail. Done pops the
 * back stack only through the view model's callback.
 */
package hk.norrezo.feature.collection.userplaylist.edit.info

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.gallery.GalleryActivity

/**
 *
 * User playlist edit name etc screen route
 *
 */
@Composable
fun UserPlaylistEditInfoRoute(viewModel: UserPlaylistEditInfoViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val softKeyboardController = LocalSoftwareKeyboardController.current
    // Results lacking data or the KEY_ARGS_IMAGE extra leave the thumbnail unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.extras?.getString("KEY_ARGS_IMAGE")?.let {
            viewModel.onThumbnailChange(it)
        }
    }
    DisposableEffect(Unit) {
        // Hides the soft keyboard when the route leaves composition, so it does not stay open over
        // the next screen.
        onDispose {
            softKeyboardController?.hide()
        }
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    UserPlaylistEditInfoScreen(
        state = state,
        onNameChange = viewModel::onTitleChange,
        onDescriptionChange = viewModel::onDescriptionChange,
        onThumbnailClick = {
            launcher.launch(Intent(context, GalleryActivity::class.java))
        },
        onDone = {
            viewModel.done {
                navController.popBackStack()
            }
        },
        onBackClick = navController::popBackStack,
    )
}
