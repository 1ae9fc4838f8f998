/*
 * Connects the view model to the stateless screen: two flows become Compose state, user actions go
 * through as method references, and back pops the navigation stack.
 */
package hk.norrezo.ui.screen.search.global.shazam

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

/**
 * Collects the view model's state and wires its actions into [ShazamScreen].
 */
@Composable
fun ShazamRoute(
    controller: NavController = LocalNavController.current,
    model: ShazamViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last value
    // received until it resumes.
    val shazamState = model.shazamStatus.collectAsStateWithLifecycle()
    val isLiked = model.like.collectAsStateWithLifecycle()
    ShazamScreen(
        state = shazamState.value,
        onAddToPlaylist = model::onAddToPlaylist,
        onPlay = model::onPlay,
        onLike = model::onStar,
        onAlbum = model::onAlbum,
        onBack = { controller.popBackStack() },
        onRetry = model::onRetry,
        likeState = { isLiked.value }
    )
}
