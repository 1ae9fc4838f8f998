package hk.norrezo.ui.screen.collection.userplaylist.main

import androidx.compose.runtime.Composable

// Shows the user playlist screen in its loading state with the default callbacks.
internal val userPlaylistLoadingContent: @Composable () -> Unit = {
    UserPlaylistScreen(UserPlaylistUiState.Loading)
}
