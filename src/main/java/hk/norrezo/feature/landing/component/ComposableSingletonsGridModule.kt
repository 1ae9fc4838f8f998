/*
 * Holds shared composable lambdas for GridModule: one renders a GridModule with a one-row header
 * and ten artist items titled "Title 0" through "Title 9", and one is a background slot that draws
 * nothing.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import hk.norrezo.core.ui.grid.GridItemUiState

/**
 * ComposableSingletons for GridModule
 */
internal val gridModuleWithSampleArtists: @Composable () -> Unit = {
    GridModule(
        uiState = GridModuleUiState(
            title = "Title",
            headerUiState = ModuleHeaderUiState.OneRow("Module Title"),
            items = List(10) { GridItemUiState.Artist("", null, "Title $it") }
        )
    )
}

/**
 * Ignores both its BoxScope receiver and the Size it is given, so whatever slot it fills stays
 * empty.
 */
internal val gridModuleEmptyBackground: @Composable BoxScope.(Size) -> Unit = { }
