/*
 * Connects the playlist view model to its screen by collecting its UI state and routing the
 * auto-download toggle and clicks back to the model.
 */
package hk.norrezo.feature.collection.userplaylist.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
internal fun UserPlaylistRoute(
  model: UserPlaylistViewModel = hiltViewModel(),
) {
  val context = LocalContext.current
  ChangeSystemBarIcon()
  // Collection follows the lifecycle, so state updates pause while the screen is below the started
  // state.
  val uiState = model.uiState.collectAsStateWithLifecycle()
  // The toggle lambda is remembered per model and context, so recompositions keep the same
  // instance.
  UserPlaylistScreen(
    uiState = uiState.value,
    onAutoDownloadChange = remember(model, context) {
      { isEnabled: Boolean ->
        if (isEnabled) {
          model.enableAutoDownload()
        } else {
          // Only disabling needs the context.
          model.disableAutoDownload(context)
        }
      }
    },
    onClick = model::onClick,
  )
}
