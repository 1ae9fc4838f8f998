/*
 * Holds two composable lambdas, both object vals that are built once and shared by all callers.
 * One is a background slot that draws a tinted image filling its Box. The other renders
 * TopRatingsModule with two sample cards.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.Key
import hk.norrezo.feature.voting.theme.flashBackgroundColor

object ComposableSingletonsTopRatingsModuleKt {

    /**
     * matchParentSize sizes the image to the Box after the Box's other children are measured, so
     * the image never makes the Box larger. Crop scales the drawable to cover that area and trims
     * the overflow. The tint filter recolours the drawn pixels with the colour from
     * flashBackgroundColor, which is read on each composition, and the ImageRequest is also
     * rebuilt each time.
     */
    internal val BackgroundPreview: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            modifier = Modifier.matchParentSize(),
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.ic_top_rating_background)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(flashBackgroundColor()),
        )
    }

    /**
     * The two cards use TAG50 and TAG49 and hold one list item each. onClick is empty, so clicks
     * have no effect here.
     */
    internal val Preview: @Composable () -> Unit = {
        TopRatingsModule(
            uiState = TopRatingsModuleUiState(
                listOf(
                    TopRatingsModuleUiState.CardUiState(
                        TopRatingsTag.TAG50,
                        listOf(
                            TopRatingsModuleUiState.ListItemUiState(
                                Key("", ""),
                                "Item Title",
                                "Item Artist",
                                ""
                            )
                        )
                    ),
                    TopRatingsModuleUiState.CardUiState(
                        TopRatingsTag.TAG49,
                        listOf(
                            TopRatingsModuleUiState.ListItemUiState(
                                Key("", ""),
                                "Item Title",
                                "Item Artist",
                                ""
                            )
                        )
                    )
                )
            ),
            onClick = {},
        )
    }
}
