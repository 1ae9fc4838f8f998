/*
 * Replaces the stored navigation arguments with the ids and only after that navigates to the
 * playlist search route.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

internal class SearchPlaylistAction(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke(ids: List<String>) {
        model.navArgsRepository.replace(ids)
        model.navigate("search/playlist")
    }
}
