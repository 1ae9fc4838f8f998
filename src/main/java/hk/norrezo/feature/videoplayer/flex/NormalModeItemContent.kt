/*
 * Builds a one-item page list with a fixed title and subtitle, wraps it in a VideoPlayerUiState
 * and renders it through NormalMode. Content has configureNormalModeItem fill the builder that
 * productListItemUiState supplies.
 */
package hk.norrezo.feature.videoplayer.flex

import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.videoplayer.VideoPlayerUiState

object NormalModeItemContent {
    fun configureNormalModeItem(
        builder: ProductListItemUiState.Builder,
    ) {
        builder.run {
            title =
                "孤獨病/一號種子(網上行夢想系MOOV LIVE Music On The Road)"
            subtitle =
                "陳卓賢 Ian, 姜濤"
        }
    }

    @Composable
    fun Content() {
        val pages = listOf(
            productListItemUiState {
                configureNormalModeItem(this)
            }
        )
        NormalMode(
            VideoPlayerUiState(pages = pages)
        )
    }
}
