/*
 * Wraps a plain callback as a FlowCollector so each emitted page index is passed straight to it.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(
    private val updatePageIndex: (Int) -> Unit
) : FlowCollector<Int> {

    override suspend fun emit(index: Int) {
        updatePageIndex(index)
    }
}
