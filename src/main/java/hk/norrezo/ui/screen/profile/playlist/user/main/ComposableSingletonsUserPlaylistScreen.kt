package hk.norrezo.ui.screen.profile.playlist.user.main

import androidx.compose.runtime.Composable

// Screen in its loading state, with the default handlers.
internal val loadingUserPlaylistScreen: @Composable () -> Unit = {
    UserPlaylistScreen(
        uiState = UserPlaylistUiState.Loading
    )
}
