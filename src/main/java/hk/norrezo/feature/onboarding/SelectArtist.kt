/*
 * Toggles an artist in the onboarding selection. Adding one also fetches its neighbours and
 * inserts up to three of them into the artist grid after that artist's row. Errors are printed,
 * not thrown.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.core.ui.grid.GridItemUiState

internal suspend fun OnboardingViewModel.selectArtist(
    uiState: GridItemUiState.Artist,
) {
    try {
        val id = uiState.id
        if (selections.contains(id)) {
            selections.remove(id)
            trigger(id)
        } else {
            // An eleventh selection throws here, is caught below, and is not added.
            require(selections.size < 10) { "over limit" }
            selections.add(id)
            trigger(id)
            val artistNeighbour = onboardingRepository.artistNeighbour(id)
            // Takes the first three neighbours in random order.
            val artistNeighbourList = artistNeighbour.take(3).shuffled()
            val currentList = artistList.value
            val newList = ArrayList(currentList)
            val index = currentList.indexOfFirst { it.id == id }
            // insert the neighbours after the row (of 3) holding the selected artist
            val insertIndex = if (index % 3 == 0) index + 3 else index + (3 - index % 3)
            newList.addAll(minOf(insertIndex, currentList.lastIndex), artistNeighbourList)
            // Keeps only the first occurrence of equal items, so an artist is not listed twice.
            val newListDistinct = newList.distinct()
            artistList.emit(newListDistinct)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
