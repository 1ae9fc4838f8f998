/*
 * Describes the closed set of immutable row states that make up a module on the profile screen;
 * each subclass is a data class (equality by fields), and a consumer branches on its subtype to
 * pick the row to draw.
 */
package hk.norrezo.ui.screen.profile.components.row

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.run.RunInterval
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState

/**
 * Being sealed, every row kind is declared here, so an exhaustive `when` over it breaks until a
 * new subclass gets its branch.
 */
sealed class ModuleUiState {
    data class ModuleHeaderUiState(
        val key: Key,
        val text: MultiLanguage,
    ) : ModuleUiState()

    data class ModuleFooterUiState(
        val count: Int,
        val duration: Int,
        val label: String? = null,
    ) : ModuleUiState()

    data class TextRowUiState(
        val text: MultiLanguage,
    ) : ModuleUiState()

    data class GridRowUiState(
        val moduleKey: Key,
        val list: List<IGridItemUiState>,
    ) : ModuleUiState()

    data class BannerRowUiState(
        val key: Key,
        val banner: String,
    ) : ModuleUiState()

    /**
     * The icon defaults to Icon.None, so callers may omit it.
     */
    data class ButtonRowUiState(
        val key: Key,
        val text: MultiLanguage,
        val icon: Icon = Icon.None,
    ) : ModuleUiState() {
        sealed class Icon {
            data object None : Icon()

            data object Run : Icon()
        }
    }

    data class AudioRowUiState(
        val uiState: AudioListItemUiState,
    ) : ModuleUiState()

    data class VideoRowUiState(
        val uiState: VideoListItemUiState,
    ) : ModuleUiState()

    /**
     * Duration here is already formatted text, unlike the footer's Int duration.
     */
    data class RunChartRowUiState(
        val duration: String,
        val calories: String,
        val intervals: List<RunInterval>,
    ) : ModuleUiState()
}
