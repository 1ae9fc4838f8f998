/*
 * Renders the rolling-lyrics credits as a lazy-list item. It passes the composer, lyricist,
 * arrangers and producers from the RollingLyrics state, along with the given font size, to
 * LyricFooter.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

internal class RollingLyricsFooter(
            private val uiState: LyricsUiState.BodyUiState.RollingLyrics,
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
