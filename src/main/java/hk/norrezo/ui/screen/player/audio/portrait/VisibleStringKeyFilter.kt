package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform all [LazyListItemInfo] -> Keys and emit only those keys that are strings.
 */
private class VisibleStringKeyFilter(
    val collector: FlowCollector<List<String>>
) : FlowCollector<List<LazyListItemInfo>> {

    override suspend fun emit(items: List<LazyListItemInfo>) {
        // Keys that are not strings are dropped, so an empty list is emitted when no visible item
        // has a string key.
        val keys = items.map { it.key }.filterIsInstance<String>()
        collector.emit(keys)
    }
}
