/*
 * Builds a one-item page list with the same fixed title and subtitle as the normal-mode content,
 * wraps it in a VideoPlayerUiState and renders it through TableTopMode. Content has
 * configureTableTopModeItem fill the builder that productListItemUiState supplies.
 */
package hk.norrezo.feature.videoplayer.flex

import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.videoplayer.VideoPlayerUiState

object TableTopItemContent {
    fun configureTableTopModeItem(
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
                configureTableTopModeItem(this)
            }
        )
        TableTopMode(
            VideoPlayerUiState(pages = pages)
        )
    }
}
