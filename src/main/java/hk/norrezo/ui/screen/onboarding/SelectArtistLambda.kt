/*
 * Toggles an artist in the view model's selections. On a new pick, it fetches up to three
 * neighbouring artists and splices them into the grid after the picked artist's row, and any
 * failure is printed and ignored.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState

internal class SelectArtistLambda(
    val uiState: ArtistGridItemUiState,
    private val model: OnboardingViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        runCatching {
            val id = uiState.id
            if (model.selections.contains(id)) {
                model.selections.remove(id)
                model.trigger(id)
            } else {
                // At most ten artists can be selected, so an eleventh pick fails here before
                // anything changes.
                require(model.selections.size < 10) { "over limit" }
                model.selections.add(id)
                model.trigger(id)
                val artistNeighbour = model.repository
                    .artistNeighbour(id)
                    .take(3)
                    .toList()
                model.runCatching {
                    val list = artists.value.toMutableList()
                    val index = artists.value.indexOfFirst { it.id == id }
                    // offset to the start of the row of three after the selected artist
                    val extra = if (index % 3 == 0) 3 else 3 - index % 3
                    // For example, index 4 gives extra 2 and position 6, and index 3 also gives 6.
                    // Past the end, the insert lands before the last item.
                    val position = (index + extra).coerceAtMost(list.lastIndex)
                    list.addAll(position, artistNeighbour)
                    // remove duplicates
                    val finalItems = list.distinct()
                    artists.emit(finalItems)
                }.onFailure {
                    it.printStackTrace()

                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
