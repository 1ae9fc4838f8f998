/*
 * True only when a keyword was entered and the list is empty; an empty keyword gives false.
 */
package hk.norrezo.feature.voting

fun List<VotingListItemUiState>.searchNoResult(keyword: String) =
    keyword.isNotEmpty() && isEmpty()
