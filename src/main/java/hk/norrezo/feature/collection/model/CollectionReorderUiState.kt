/*
 * Wraps an untyped item list as immutable state for reordering a collection.
 */
package hk.norrezo.feature.collection.model

data class CollectionReorderUiState(
    val list: List<Any>,
)
