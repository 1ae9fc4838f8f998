/*
 * Builds a CardItem from fixed sample state: a plain title, no thumbnail and five song-and-artist
 * text lines.
 */
package hk.norrezo.ui.screen.category.card.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage

@Composable
private fun cardItemPreviewContent() {
    // With thumbnail set to null, this only shows the no-image case, and one list entry is already
    // cut short with an ellipsis.
    CardItem(
        uiState = CardItemUiState(
            key = Key(""),
            title = MultiLanguage("Title"),
            thumbnail = null,
            list = listOf(
                "與我無關 - MC 張天賦",
                "浪漫殺死巨蟹座 - Anson Lo",
                "擁抱後的歌 - 陳卓賢 Ian",
                "Special One (feat. Eason ...",
                "Fast Forward - JEON SOMI",
            ),
        )
    )
}
