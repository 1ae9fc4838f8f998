/*
 * Supplies sample data to RemoveScreen. The state has no dialog and five checkbox-style audio list
 * items, and only the first item is marked selected.
 */
package hk.norrezo.ui.screen.download.remove

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.dialog.DialogUiState

/**
 * Takes no parameters, so every call draws the same fixed list.
 */
@Composable
private fun previewContent() {
    // The count of 1 is written by hand to match the single item with selected = true. If the
    // selected flags change, the count must change with them.
    RemoveScreen(
        state = RemoveUiState(
            dialog = DialogUiState.None,
            lists = listOf(
                AudioListItemUiState(
                    selected = true,
                    name = "與我無關",
                    artist = "MC 張天賦",
                    imageUrl = "",
                    style = AudioListItemUiState.Style.CheckBox,
                ),
                AudioListItemUiState(
                    name = "浪漫殺死巨蟹座",
                    artist = "Anson Lo",
                    imageUrl = "",
                    style = AudioListItemUiState.Style.CheckBox,
                ),
                AudioListItemUiState(
                    name = "擁抱後的歌",
                    artist = "陳卓賢 Ian",
                    imageUrl = "",
                    style = AudioListItemUiState.Style.CheckBox,
                ),
                AudioListItemUiState(
                    name = "Special One (feat. Eason Chan)",
                    artist = "AGA",
                    imageUrl = "",
                    style = AudioListItemUiState.Style.CheckBox,
                ),
                AudioListItemUiState(
                    name = "Dear Children",
                    artist = "柳應廷",
                    imageUrl = "",
                    style = AudioListItemUiState.Style.CheckBox,
                ),
            ),
            selectedCount = 1,
        )
    )
}
