/*
 * Immutable state holding the selected concert sort option, zero by default.
 */
package hk.norrezo.feature.filter.collection.concert

data class ConcertFilterUiState(
    val sortBy: Int = 0,
)
