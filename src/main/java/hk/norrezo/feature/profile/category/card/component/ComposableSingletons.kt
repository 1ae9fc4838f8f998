/*
 * Holds a composable lambda that renders a CardItem with a fixed sample title and five song lines,
 * kept in a single object.
 */
package hk.norrezo.feature.profile.category.card.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key

internal object ComposableSingletons {
    /**
     * The thumbnail is left at its null default, so this sample card has no image.
     */
    val sampleCard: @Composable () -> Unit = {
        CardItem(
            uiState = CardItemUiState(
                key = Key(""),
                title = "Title",
                list = listOf(
                    "與我無關 - MC 張天賦",
                    "浪漫殺死巨蟹座 - Anson Lo",
                    "擁抱後的歌 - 陳卓賢 Ian",
                    "Special One (feat. Eason ...",
                    "Fast Forward - JEON SOMI",
                ),
            ),
        )
    }
}
