/*
 * Holds one list item's checked flag and key, which implement ICheckable, plus a nullable
 * thumbnail, a title, an optional subtitle and an image style.
 */
package hk.norrezo.core.ui.list

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage

/**
 * Only checked, key, thumbnail and title must be given; subtitle defaults to null and imageStyle
 * to Square.
 */
data class CheckedListItemUiState(
    override val checked: Boolean,
    override val key: Key,
    val thumbnail: String?,
    val title: MultiLanguage,
    val subtitle: MultiLanguage? = null,
    val imageStyle: ImageStyle = ImageStyle.Square
) : ICheckable
