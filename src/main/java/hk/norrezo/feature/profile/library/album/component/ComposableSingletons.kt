/*
 * Keeps two composable lambdas as fields of objects, so each is built once and reused: one draws a
 * Header from a fixed HeaderUiState, and the other draws a full-width, 200 dp box filled with the
 * theme's surface colour.
 */
package hk.norrezo.feature.profile.library.album.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.feature.profile.library.album.AlbumUiState

object `ComposableSingletons$HeaderKt` {
    internal val lambda_1: @Composable (() -> Unit) =
        @Composable {
            Header(
                uiState =
                    AlbumUiState.HeaderUiState(
                        title = "Title",
                        artistName = "Artist Name",
                        imageUriList = listOf("", "", ""),
                    ),
            )
        }
}

object `ComposableSingletons$BodyKt` {
    /**
     * The LazyItemScope receiver means this lambda can only be invoked from within a lazy list
     * item.
     */
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(MaterialTheme.colorScheme.surface),
            )
        }
}
