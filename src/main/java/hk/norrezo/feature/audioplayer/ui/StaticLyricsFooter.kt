/*
 * Renders the static-lyrics credits as a lazy-list item. It passes the composer, lyricist,
 * arrangers and producers from the StaticLyrics state, along with the font size, to LyricFooter.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

internal class StaticLyricsFooter(
            private val uiState: LyricsUiState.BodyUiState.StaticLyrics,
            private val fontSize: TextUnit
        ) : @Composable LazyItemScope.() -> Unit {
            @Composable
            override fun invoke(scope: LazyItemScope)
            {
                // The arguments are positional, so this order has to match LyricFooter's parameter
                // order, or credits end up under the wrong role.
                LyricFooter(
                    uiState.composer,
                    uiState.lyricist,
                    uiState.arrangers,
                    uiState.producers,
                    fontSize
                )
            }
        }
