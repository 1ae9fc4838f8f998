/*
 * Binds the restore main screen to its Hilt-provided view model, collecting the model's UI state
 * and forwarding each screen callback to a model method.
 */
package hk.norrezo.feature.download.restore.main

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun MainRoute(model: MainViewModel = hiltViewModel()) {
    ChangeSystemBarIcon()

    // System back is intercepted and only asks the model for the confirm dialog.
    BackHandler(onBack = { model.dialog(DialogUiState.Confirm) })

    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    MainScreen(
        state = state,
        onDialog = model::dialog,
        onSelect = model::select,
        onPreview = model::preview,
        onClickNext = model::next,
        onClickSkip = model::complete,
    )
}
