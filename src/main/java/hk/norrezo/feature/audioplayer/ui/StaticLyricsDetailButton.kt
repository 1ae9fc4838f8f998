/*
 * Wraps the onDetail callback as lazy-list item content that draws a LyricButton. The
 * LazyItemScope receiver is ignored, so its position in the list doesn't matter.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class StaticLyricsDetailButton(
            private val onDetail: () -> Unit
        ) : @Composable LazyItemScope.() -> Unit {
            @Composable
            override fun invoke(scope: LazyItemScope)
            {
                LyricButton(onDetail)
            }
        }
