/*
 * Wraps the onKeys callback as a FlowCollector so each emitted list of string keys goes to it.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import kotlinx.coroutines.flow.FlowCollector

private class VisibleKeysCollector(
    val onKeys: (List<String>) -> Unit
) : FlowCollector<List<String>> {

    override suspend fun emit(keys: List<String>) {
        onKeys(keys)
    }
}
