/*
 * Draws one timed lyric line for each lazy-list index. It shows the line's text at the given font
 * size, highlights it when its index equals the state's current index, and reports the line's time
 * to onItem when clicked.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import hk.norrezo.core.model.player.Lrc

class RollingLyricsItem(
            private val items: List<Lrc>,
            private val onItem: (Long) -> Unit,
            private val fontSize: TextUnit,
            private val uiState: LyricsUiState.BodyUiState.RollingLyrics
        ) : @Composable LazyItemScope.(Int) -> Unit {
            @Composable
            override fun invoke(scope: LazyItemScope, index: Int)
            {
                // The index comes from the lazy list and must lie within items, or this lookup
                // throws.
                val item = items[index]
                // Example: with uiState.index = 3, only row 3 is drawn as selected. Each row's
                // click handler captures its own item.time.
                LyricItem(
                    modifier = Modifier.clickable { onItem(item.time) },
                    text = item.text,
                    fontSize = fontSize,
                    selected = index == uiState.index
                )
            }
        }
