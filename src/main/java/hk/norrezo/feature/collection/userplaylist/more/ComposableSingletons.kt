package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.runtime.Composable

/**
 * Holds a sample [UserPlaylistMoreScreen] with a fixed playlist title.
 */
object ComposableSingletons {
    /**
     * Held in an object so every caller shares one lambda instance instead of allocating a new
     * composable.
     */
    val sampleMoreScreen =
        @Composable {
            UserPlaylistMoreScreen(
                uiState =
                    UserPlaylistMoreUiState(
                        title = "一人之境",
                    ),
            )
        }
}
