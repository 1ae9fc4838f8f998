/*
 * Declares a closed set of immutable row states for a module list: header, banner, button, text,
 * footer, grid, audio, video and run chart. Header, banner and button rows carry a Key, and grid
 * rows hold a separate moduleKey. Footer count and duration are raw Ints, while the run chart
 * takes duration and calories as ready-made strings.
 */
package hk.norrezo.feature.profile.library.component.row

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.run.RunInterval
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.ProductListItemUiState

/**
 * Being sealed, a new subclass makes every exhaustive when over this type fail to compile until
 * the new row is handled.
 */
sealed class ModuleUiState {
    /**
     * Header
     */
    data class ModuleHeaderUiState(
        val key: Key,
        val text: String,
        val enable: Boolean,
    ) : ModuleUiState()

    /**
     * Banner
     */
    data class BannerRowUiState(
        val key: Key,
        val banner: String,
    ) : ModuleUiState()

    /**
     * Button
     */
    data class ButtonRowUiState(
        val key: Key,
        val text: String,
        val icon: Icon = Icon.None,
    ) : ModuleUiState() {

        /**
         * A button built without an icon gets None, so Run is the only alternative a renderer must
         * branch on.
         */
        sealed class Icon {
            data object None : Icon()
            data object Run : Icon()
        }
    }

    /**
     * Text
     */
    data class TextRowUiState(
        val text: String,
    ) : ModuleUiState()

    /**
     * Footer
     */
    data class ModuleFooterUiState(
        val count: Int,
        val duration: Int,
        val label: String? = null,
    ) : ModuleUiState()

    /**
     * Grid
     */
    data class GridRowUiState(
        val moduleKey: Key,
        val list: List<GridItemUiState>,
    ) : ModuleUiState()

    /**
     * Audio
     */
    data class AudioRowUiState(
        val uiState: ProductListItemUiState,
    ) : ModuleUiState()

    /**
     * Video
     */
    data class VideoRowUiState(
        val uiState: ProductListItemUiState,
    ) : ModuleUiState()

    /**
     * Run Chart
     */
    data class RunChartRowUiState(
        val duration: String,
        val calories: String,
        val intervals: List<RunInterval>,
    ) : ModuleUiState()
}
