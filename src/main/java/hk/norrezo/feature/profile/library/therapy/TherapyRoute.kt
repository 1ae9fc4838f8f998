/*
 * Links the therapy screen to its Hilt view model: state flows down to the screen, and each user
 * action goes back to the model as a method reference.
 */
package hk.norrezo.feature.profile.library.therapy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun TherapyRoute(
    model: TherapyViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()

    // Collection pauses while the lifecycle is below started, and each new state recomposes the
    // screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    TherapyScreen(
        uiState = uiState,
        onSelectWelcome = model::welcome,
        onSelectCategory = model::category,
        onClickButton = model::button,
        onSelectArtist = model::artist,
        onSelectGridItem = model::grid,
    )
}
