/*
 * Holds one composable lambda that builds a one-item VideoModuleUiState and renders VideoModule
 * with it.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key

object ComposableSingletonsVideoModuleKt {

    /**
     * autoPlay is true, so this sample runs whatever autoplay path VideoModule takes. handleClick
     * is empty, and nothing is remembered, so the state is recreated on each composition.
     */
    internal val Preview: @Composable () -> Unit = {
        val items = listOf(
            VideoModuleUiState.Item(
                key = Key("", ""),
                title = "Title",
                subtitle = "subtitle",
                imageUrl = "titleColor",
                thumbnailUrl = "titleColor",
            )
        )
        val uiState = VideoModuleUiState(
            key = Key("", ""),
            title = "Title",
            subtitle = "subtitle",
            subtitleColor = "titleColor",
            titleColor = "titleColor",
            autoPlay = true,
            bgColor = "titleColor",
            items = items
        )
        VideoModule(uiState = uiState, handleClick = {})
    }
}
