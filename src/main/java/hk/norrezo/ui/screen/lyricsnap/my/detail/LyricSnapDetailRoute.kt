package hk.norrezo.ui.screen.lyricsnap.my.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LyricSnapDetailRoute(
    model: LyricSnapDetailViewModel = hiltViewModel(),
) {
    // State collection stops while the lifecycle is below started, so the screen shows the last
    // value until it resumes.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The share action is wired to the screen's onBack, which its more sheet calls for share.
    LyricSnapDetailScreen(
        uiState = state,
        onNavigation = model::onBack,
        onBack = model::onShare,
        onClose = model::onDelete,
        onAction = model::onClick,
    )
}
