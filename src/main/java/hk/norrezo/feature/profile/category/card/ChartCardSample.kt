/*
 * Compose sample that renders ChartCard with a Chart holding a title and five text rows, leaving
 * the thumbnail at its null default.
 */
package hk.norrezo.feature.profile.category.card

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key

@Composable
fun ChartCardSample() {
    val item = CardItemUiState.Chart(
        key = Key(""),
        title = "Title",
        list = listOf(
            "與我無關 - MC 張天賦",
            "浪漫殺死巨蟹座 - Anson Lo",
            "擁抱後的歌 - 陳卓賢 Ian",
            "Special One (feat. Eason ...",
            "Fast Forward - JEON SOMI",
        ),
    )
    ChartCard(item)
}
