/*
 * Filters item UI states by a search query, then turns each remaining one into a voting row
 * flagged by whether its id is in the voted and in-air id lists.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.ui.list.ProductListItemUiState

internal fun votesList(
    votables: List<ProductListItemUiState>?,
    votedVotableIds: List<String>,
    searchMode: String,
    inAirVotableIds: List<String>?,
) =
    votables
        .orEmpty()
        .filterVotables(searchMode)
        .map { votable ->
            val inAir = inAirVotableIds.orEmpty().contains(votable.id)
            val voted = votedVotableIds.contains(votable.id)
            votable.run {
                // A null index becomes an empty string, not the text "null".
                VotingListItemUiState(
                    index = index?.toString().orEmpty(),
                    iconUrl = thumbnail?.data,
                    title = title,
                    subtitle = subtitle,
                    productType = productType,
                    id = id,
                    isExplicit = isExplicit,
                    inAir = inAir,
                    voted = voted,
                )
            }
        }

// Case-insensitive match of the query against title or subtitle.
private fun List<ProductListItemUiState>.filterVotables(searchMode: String): List<ProductListItemUiState> {
    // Lowercasing the query once lets each title and subtitle be compared in lowercase too, so
    // "ROCK" matches "Rock Anthem".
    val query = searchMode.lowercase()
    return when {
        // An empty query keeps every item.
        query.isEmpty() -> this
        else ->
            this.filter {
                it.title.lowercase().contains(query) ||
                        it.subtitle.lowercase().contains(query)
            }
    }
}
