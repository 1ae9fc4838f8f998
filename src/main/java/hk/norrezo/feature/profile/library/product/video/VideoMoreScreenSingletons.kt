package hk.norrezo.feature.profile.library.product.video

import androidx.compose.runtime.Composable
import hk.norrezo.feature.profile.library.model.VideoMoreUiState

// Sample content showing the screen with a fixed title and artist.
internal val videoMorePreview: @Composable () -> Unit = {
    VideoMoreScreen(
        uiState = VideoMoreUiState(
            title = "一人之境",
            artist = "林家謙"
        )
    )
}
