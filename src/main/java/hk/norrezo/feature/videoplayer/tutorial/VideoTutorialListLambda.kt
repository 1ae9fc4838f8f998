/*
 * Builds a lazy column whose single item block supplies the LazyItemScope that VideoTutorialItem
 * requires.
 */
package hk.norrezo.feature.videoplayer.tutorial

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
internal fun VideoTutorialList() = LazyColumn {
    item {
        VideoTutorialItem()
    }
}
