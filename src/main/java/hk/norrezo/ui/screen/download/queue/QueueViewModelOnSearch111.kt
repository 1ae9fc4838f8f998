/*
 * Saves the strings reversed as navigation arguments, so [a, b, c] becomes [c, b, a], then opens
 * playlist search.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.navigation.Route

internal class QueueViewModelOnSearch1(private val viewModel: QueueViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(p1: List<String>) {
        viewModel.navArgsRepository.replace(p1.reversed())
        viewModel.navigate(Route.Search.Playlist)
    }
}
