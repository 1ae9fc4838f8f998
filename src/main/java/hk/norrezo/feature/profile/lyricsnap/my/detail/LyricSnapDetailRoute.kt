/*
 * Connects the detail view model to its screen: state flows down to the screen, and user events go
 * back to the model.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LyricSnapDetailRoute(model: LyricSnapDetailViewModel = hiltViewModel()) {
    // Collection stops while the lifecycle is below started.
    val state by model.uiState.collectAsStateWithLifecycle()
    LyricSnapDetailScreen(
        uiState = state,
        onNavigation = model::onNavigation,
        onShare = model::onShare,
        onDelete = model::onDelete,
        onClick = model::onClick
    )
}
