/*
 * Wires the create-playlist screen to its view model: text edits, Done and dismiss call the model
 * directly, while the thumbnail takes a round trip through a gallery activity started for a
 * result, whose returned image string reaches onThumbnailChange.
 */
package hk.norrezo.feature.collection.playlist.add.create

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.gallery.GalleryActivity

@Composable
fun CreatePlaylistRoute(
    model: CreatePlaylistViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Registered during composition and remembered across recompositions, so the result callback
    // stays attached and can reach the model.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        result.handleThumbnailResult(model)
    }
    // Lifecycle-aware collection stops reading state while the screen is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    CreatePlaylistScreen(
        uiState = uiState,
        onTitleChange = model::onTitleChange,
        onDescriptionChange = model::onDescriptionChange,
        onOpenGallery = { launcher.openGallery(context) },
        onDoneClick = model::onDone,
        onDismiss = model::onDismiss,
    )
}

private fun ManagedActivityResultLauncher<Intent, ActivityResult>.openGallery(context: Context) {
    launch(Intent(context, GalleryActivity::class.java))
}

// The gallery returns the chosen image in its result extras.
private fun ActivityResult.handleThumbnailResult(model: CreatePlaylistViewModel) {
    // A cancelled result or missing extra yields null, so onThumbnailChange is not called and the
    // thumbnail stays as it was.
    data?.extras?.getString("KEY_ARGS_IMAGE")?.let(model::onThumbnailChange)
}
