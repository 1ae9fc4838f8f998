package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.gridItems
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.profile.library.component.row.AudioRow
import hk.norrezo.feature.profile.library.component.row.BannerRow
import hk.norrezo.feature.profile.library.component.row.ButtonRow
import hk.norrezo.feature.profile.library.component.row.GridRowItem
import hk.norrezo.feature.profile.library.component.row.ModuleFooter
import hk.norrezo.feature.profile.library.component.row.ModuleHeader
import hk.norrezo.feature.profile.library.component.row.ModuleUiState
import hk.norrezo.feature.profile.library.component.row.RunChartRow
import hk.norrezo.feature.profile.library.component.row.TextRow
import hk.norrezo.feature.profile.library.component.row.VideoRow

/**
 * 個人主頁主體列表項渲染
 * 
 * 根據不同的 ModuleUiState 類型，渲染不同的 UI 元件。
 * 
 * 支援的項目類型
 * - Button：按鈕行
 * - Banner：橫幅
 * - ModuleHeader：區塊標題
 * - ModuleFooter：區塊頁尾
 * - Audio：音訊列表項
 * - Video：影片列表項
 * - Grid：網格項目
 * - Text：文字行
 * - RunChart：排行榜行
 * 
 * Grid類型使用 gridItems 擴展函式渲染網格項目。
 */

/**
 * Grid項目 Key 生成函式
 * 
 * Parameters
 * - it：網格項目狀態
 * 
 * Returns
 * 使用 HashCode 作為 Key
 */
private fun gridItemKey(it: GridItemUiState) = it.hashCode()

/**
 * Grid項目內容類型
 * 
 * 所有網格項目使用相同的內容類型。
 */
private fun gridItemContentType(index: Int) = "grid_items"

/**
 * 從 Grid 類型中提取 Module Key
 */
private fun moduleKeyOf(uiState: ModuleUiState) =
    (uiState as ModuleUiState.GridRowUiState).moduleKey


/**
 * Adds the rows for one module to the lazy list. The index becomes part of every item key, so
 * callers must pass a different index for each module in the same list, or the keys will collide.
 */
fun LazyListScope.profileBody(
    index: Int,
    uiState: ModuleUiState,
    backgroundColor: Color,
    spanCount: Int,
    supportListItemThumbnail: Boolean = true,
    onClick: (Click) -> Unit
) {
    // Each branch pairs an index-based key with a fixed content type, so rows of the same kind can
    // reuse each other's composition while scrolling.
    when (uiState) {
        is ModuleUiState.ButtonRowUiState -> {
            item("button_${index}", "button") {
                ButtonRow(uiState, onClick)
            }
        }

        is ModuleUiState.BannerRowUiState -> {
            item("banner_${index}", "banner") {
                BannerRow(uiState, onClick)
            }
        }

        is ModuleUiState.ModuleHeaderUiState -> {
            item(key = "module_header_${index}", "module_header") {
                ModuleHeader(uiState, onClick)
            }
        }

        is ModuleUiState.ModuleFooterUiState -> {
            item(key = "module_header_${index}", "module_header") {
                ModuleFooter(uiState)
            }
        }

        is ModuleUiState.AudioRowUiState -> {
            // Only audio rows receive supportListItemThumbnail; the other row types ignore it.
            item("audio_item_${index}", "audio_item") {
                AudioRow(uiState, supportListItemThumbnail, onClick)
            }
        }

        is ModuleUiState.VideoRowUiState -> {
            item("video_item_${index}", "video_item") {
                VideoRow(uiState, onClick)
            }
        }

        is ModuleUiState.GridRowUiState -> {
            // Keys combine the module index with each item's hashCode, so two equal items in the
            // same module give the same key. LazyColumn rejects duplicate keys, so the items in uiState.list must hash
            // distinctly. Every grid cell shares one content type, so cells can reuse each other's
            // composition. The lambda passed to GridRowItem is remembered per uiState, so it is
            // rebuilt only when the module state changes.
            this.gridItems(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(start = 8.dp, end = 8.dp),
                data = uiState.list,
                columns = spanCount,
                key = { "grid_${index}_${gridItemKey(it)}" },
                contentType = ::gridItemContentType,
            ) { item ->
                GridRowItem(item, remember(uiState) { { moduleKeyOf(uiState) } }, onClick)
            }
        }

        is ModuleUiState.TextRowUiState -> {
            item(key = "text_item_${index}", "text_item") {
                TextRow(uiState)
            }
        }

        is ModuleUiState.RunChartRowUiState -> {
            item(key = "run_chart_${index}", "run_chart") {
                RunChartRow(uiState)
            }
        }
    }
}
