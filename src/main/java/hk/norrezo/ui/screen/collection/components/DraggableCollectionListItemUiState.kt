/*
 * Holds display data for one collection list row; subtitle and databaseId default to null, image
 * style to Square.
 */
package hk.norrezo.ui.screen.collection.components

import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key

data class DraggableCollectionListItemUiState(
    val key: Key,
    val thumbnail: String?,
    val title: String,
    val subtitle: String? = null,
    val databaseId: Int? = null,
    val imageStyle: ImageStyle = ImageStyle.Square,
)
