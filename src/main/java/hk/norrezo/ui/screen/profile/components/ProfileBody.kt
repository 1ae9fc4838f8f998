/*
 * Turns one profile module's UI state into lazy-list entries by switching on its concrete type.
 * Every kind except the grid becomes a single item whose key joins the module index with a kind
 * suffix and whose content type is shared by all modules of that kind, so the list can reuse their
 * compositions. A grid state goes through gridItems instead and uses only the first spanCount
 * entries, so it yields at most one row: with spanCount 2 and five entries, two are shown. Grid
 * keys add each entry's hashCode after the index. Clicks from the interactive rows all go back
 * through the one onClick callback.
 */
package hk.norrezo.ui.screen.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.gridItems
import hk.norrezo.ui.screen.profile.components.row.AudioRow
import hk.norrezo.ui.screen.profile.components.row.BannerRow
import hk.norrezo.ui.screen.profile.components.row.ButtonRow
import hk.norrezo.ui.screen.profile.components.row.GridRowItem
import hk.norrezo.ui.screen.profile.components.row.ModuleFooter
import hk.norrezo.ui.screen.profile.components.row.ModuleHeader
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState
import hk.norrezo.ui.screen.profile.components.row.RunChartRow
import hk.norrezo.ui.screen.profile.components.row.TextRow
import hk.norrezo.ui.screen.profile.components.row.VideoRow

/**
 * The index keeps keys distinct between modules: for index 3 a banner gets the key "3banner_".
 * Only the grid case reads spanCount and backgroundColor, and only audio rows read
 * progressPaddingValues.
 */
fun LazyListScope.profileBody(
    index: Int,
    uiState: ModuleUiState,
    backgroundColor: Color,
    spanCount: Int,
    progressPaddingValues: PaddingValues = PaddingValues(start = 68.dp, end = 16.dp),
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is ModuleUiState.ButtonRowUiState -> item(
            "${index}button_",
            "button",
        ) {
            ButtonRow(uiState, onClick)
        }

        is ModuleUiState.BannerRowUiState -> item(
            "${index}banner_",
            "banner",
        ) {
            BannerRow(uiState, onClick)
        }

        is ModuleUiState.ModuleFooterUiState -> item(
            "${index}module_header_",
            "module_header",
        ) {
            // The footer uses the same key suffix and content type as the header, so the list
            // pools both as one kind of slot.
            ModuleFooter(uiState)
        }

        is ModuleUiState.ModuleHeaderUiState -> item(
            "${index}module_header_",
            "module_header",
        ) {
            ModuleHeader(uiState, onClick)
        }

        is ModuleUiState.AudioRowUiState -> item(
            "${index}audio_item_",
            "audio_item",
        ) {
            // By default the progress padding is 68 dp at the start and 16 dp at the end.
            AudioRow(uiState, progressPaddingValues, onClick)
        }

        is ModuleUiState.VideoRowUiState -> item(
            "${index}video_item_",
            "video_item",
        ) {
            VideoRow(uiState, onClick)
        }

        is ModuleUiState.GridRowUiState -> gridItems(
            items = uiState.list.take(spanCount),
            spanCount = spanCount,
            modifier = Modifier
                .background(backgroundColor)
                .padding(start = 8.dp, end = 8.dp),
            key = { "${index}grid_${it.hashCode()}" },
            contentType = { "grid_items" },
        ) { item ->
            GridRowItem(item, onClick)
        }

        is ModuleUiState.TextRowUiState -> item(
            "${index}text_item_",
            "text_item",
        ) {
            TextRow(uiState)
        }

        is ModuleUiState.RunChartRowUiState -> item(
            "${index}run_chart_",
            "run_chart",
        ) {
            RunChartRow(uiState)
        }
    }
}
