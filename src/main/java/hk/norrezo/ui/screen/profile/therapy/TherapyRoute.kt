/*
 * Connects the therapy screen to its Hilt-provided view model: it calls ScreenView and
 * ChangeSystemBarIcon, observes the view model's state, and passes each user callback straight to
 * a matching view model method.
 */
package hk.norrezo.ui.screen.profile.therapy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
internal fun TherapyRoute(
    model: TherapyViewModel = hiltViewModel(),
) {
    ScreenView("therapeutic_music")
    ChangeSystemBarIcon(false)

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes during that time are not observed.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    TherapyScreen(
        uiState = uiState,
        onWelcome = model::welcome,
        onCategoryClick = model::category,
        onButtonClick = { model.onButton() },
        onArtistClick = model::artist,
        onGridClick = model::grid,
    )
}
