package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// List item shown when the playlist has no entries
private val emptyItem: @Composable LazyItemScope.() -> Unit = {
    Empty()
}
