/*
 * Connects the create-playlist screen to its view model. UI state is collected in a
 * lifecycle-aware way, and text edits, done and back go straight to the model. Picking a thumbnail
 * launches GalleryActivity for a result, and the string under "KEY_ARGS_IMAGE" in that result is
 * passed to the model.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.gallery.GalleryActivity

@Composable
fun CreatePlaylistRoute(
    model: CreatePlaylistViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    val state by model.uiState.collectAsStateWithLifecycle()

    // The launcher is remembered across recompositions, so the same registered callback receives
    // the result when GalleryActivity finishes.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        it.handleThumbnailResult(
            model = model,
        )
    }

    CreatePlaylistScreen(
        state = state,
        onTitleChange = model::onTitleChange,
        onDescriptionChange = model::onDescriptionChange,
        openGallery = {
            launcher.launchGallery(
                context = context,
            )
        },
        onDone = model::onDone,
        onBack = model::onBack,
    )
}

private fun ActivityResult.handleThumbnailResult(
    model: CreatePlaylistViewModel,
) {
    // If the result has no data, no extras or no string under this key, nothing is forwarded and
    // the current thumbnail stays as it is.
    data
        ?.extras
        ?.getString("KEY_ARGS_IMAGE")
        ?.let(model::onThumbnailChange)
}

/**
 * Starts GalleryActivity explicitly by class and puts no extras on the intent.
 */
private fun ManagedActivityResultLauncher<Intent, ActivityResult>.launchGallery(
    context: Context,
) = launch(
    Intent(context, GalleryActivity::class.java),
)
