/*
 * Connects the view model to the artist category screen: state flows down from uiState, and back
 * and item clicks go up to the model as method references.
 */
package hk.norrezo.ui.screen.search.global.artist.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
fun ArtistCategoryRoute(
    model: ArtistCategoryViewModel = hiltViewModel(),
) {
    ScreenView("artist_category")
    ChangeSystemBarIcon()

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by model.uiState.collectAsStateWithLifecycle()
    ArtistCategoryScreen(
        uiState = state,
        onBackClick = model::onBack,
        onClick = model::onClick,
    )
}
