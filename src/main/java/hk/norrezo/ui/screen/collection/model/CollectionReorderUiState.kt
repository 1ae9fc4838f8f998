/*
 * Holds the untyped item list that the reorder screen passes straight to DragDropList.
 */
package hk.norrezo.ui.screen.collection.model

data class CollectionReorderUiState(val list: List<Any>)
