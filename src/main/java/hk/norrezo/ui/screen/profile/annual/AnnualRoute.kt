/*
 * Binds the annual screen to its Hilt view model, collecting state with the lifecycle and routing
 * each screen callback to a model method.
 */
package hk.norrezo.ui.screen.profile.annual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun AnnualRoute(model: AnnualViewModel = hiltViewModel<AnnualViewModel>()) {
	ChangeSystemBarIcon(dark = false)
	// Collection stops below the STARTED lifecycle state, so no updates recompose the screen while
	// it is in the background.
	val state by model.uiState.collectAsStateWithLifecycle()
	val title = state.title
	// Runs again whenever the title changes
	LaunchedEffect(title) { model.ga() }
	AnnualScreen(
		uiState = state,
		onBack = model::onBack,
		onDownload = model::onDownload,
		onFavourite = model::onFavourite,
		onShuffle = model::onShuffle,
		onClick = model::onClick,
	)
}
