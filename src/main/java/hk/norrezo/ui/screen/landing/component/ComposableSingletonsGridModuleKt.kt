/*
 * Stores composable lambdas as vals on one object, so each is created once and every caller gets
 * the same instance. Preview builds a sample grid state and passes it to GridModule, and
 * EmptyBackground draws nothing.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState

/**
 * ComposableSingletons for GridModule
 */
internal object ComposableSingletonsGridModuleKt {

    internal val Preview: @Composable () -> Unit = {
        val moduleHeader = ModuleHeaderUiState.OneRow(title = "Module Title")
        val gridItems = buildList {
            // The range 0..9 includes both ends, so ten items are added, titled Title 0 through
            // Title 9.
            for (i in 0..9) {
                add(
                    ArtistGridItemUiState(
                        imageUrl = "",
                        click = null,
                        title = MultiLanguage("Title $i"),
                    )
                )
            }
        }
        val uiState = GridModuleUiState(
            title = "Title",
            moduleHeader = moduleHeader,
            gridItems = gridItems
        )
        GridModule(uiState = uiState)
    }

    // Empty BoxScope content passed to ModuleLayout
    internal val EmptyBackground: @Composable BoxScope.() -> Unit = {}
}
