/*
 * Stores the selected ids in the nav args repository, then opens the playlist search screen on the
 * main dispatcher.
 */
package hk.norrezo.feature.collection.userplaylist.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchPlaylistAction(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke(ids: List<String>) {
        // Stored first, so the ids are in place before navigation starts.
        model.navArgsRepository.replace(ids)
        withContext(Dispatchers.Main) {
            model.navController.run {
                it.navigate("search/playlist")
            }
        }
    }
}
