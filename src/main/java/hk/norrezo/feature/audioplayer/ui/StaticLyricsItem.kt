package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/**
 * Renders one static lyric line. These lines have no tap action.
 */
class StaticLyricsItem(
            private val items: List<String>,
            private val fontSize: TextUnit
        ) : @Composable LazyItemScope.(Int) -> Unit {
            @Composable
            override fun invoke(scope: LazyItemScope, index: Int)
            {
                val item = items[index]
                // Static lyrics have no current line, so every line is shown as selected
                LyricItem(text = item, fontSize = fontSize, selected = true)
            }
        }
