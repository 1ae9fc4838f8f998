/*
 * Connects the playlist info editing screen to its view model. The screen gets the model's UI
 * state, collected with lifecycle awareness. Title, description, done and dismiss events go
 * straight to model methods. The gallery action opens GalleryActivity for a result, and the image
 * string it returns is passed to the model as the new thumbnail.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.info

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.gallery.GalleryActivity

@Composable
fun UserPlaylistEditInfoRoute(
    model: UserPlaylistEditInfoViewModel = hiltViewModel(),
) {
    val context: Context = LocalContext.current
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // The launcher is registered during composition, not inside the click handler. A result with
    // no data, extras or "KEY_ARGS_IMAGE" string, such as a cancelled pick, returns early and
    // leaves the thumbnail unchanged.
    val thumbnailLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        result: ActivityResult ->
        val thumbnail = result.data?.extras?.getString("KEY_ARGS_IMAGE") ?: return@rememberLauncherForActivityResult
        model.onThumbnailChange(thumbnail)
    }
    // Hide the keyboard when the screen leaves the composition
    DisposableEffect(Unit) {
        // If no keyboard controller is available, the safe call does nothing.
        onDispose {
            keyboardController?.hide()
        }
    }
    UserPlaylistEditInfoScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onTitleChange = model::onTitleChange,
        onDescriptionChange = model::onDescriptionChange,
        onGallery = {
            val intent = Intent(context, GalleryActivity::class.java)
            thumbnailLauncher.launch(intent)
        },
        onDone = model::done,
        onDismiss = model::onBack,
    )
}
