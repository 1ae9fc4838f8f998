/*
 * Connects the playlist info edit screen to its view model: UI state flows from the view model
 * into the screen, and the screen's callbacks go straight back to view model methods. Picking a
 * thumbnail launches a gallery activity for a result, and the image string it returns is passed to
 * the view model. When this composable leaves composition, the soft keyboard is hidden.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.info

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.gallery.GalleryActivity

@Composable
fun UserPlaylistEditInfoRoute(
    viewModel: UserPlaylistEditInfoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The launcher is registered during composition so it survives recomposition, and its result
    // callback routes to onThumbnailResult.
    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> onThumbnailResult(viewModel, result) },
    )

    // Keyed on Unit, so the effect is set up once per entry into composition and its dispose
    // callback fires only when the route leaves.
    DisposableEffect(Unit) { createKeyboardHideEffect(keyboardController, this) }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    UserPlaylistEditInfoScreen(
        uiState = uiState,
        onTitleChange = viewModel::onTitleChange,
        onDescriptionChange = viewModel::onDescriptionChange,
        onGallery = { launchGalleryPicker(activityLauncher, context) },
        onDone = viewModel::done,
        onDismiss = viewModel::onBack,
    )
}

private fun launchGalleryPicker(activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context) {
    activityLauncher.launch(Intent(context, GalleryActivity::class.java))
}

private fun onThumbnailResult(viewModel: UserPlaylistEditInfoViewModel, result: ActivityResult) {
    // A result with no data, no extras or no string under this key returns here, leaving the view
    // model unchanged.
    val thumbnailUri = result.data?.extras?.getString("KEY_ARGS_IMAGE") ?: return
    viewModel.onThumbnailChange(thumbnailUri)
}

private fun createKeyboardHideEffect(controller: SoftwareKeyboardController?,effectScope: DisposableEffectScope): DisposableEffectResult {
    return effectScope.onDispose { controller?.hide() }
}
