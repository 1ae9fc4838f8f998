/*
 * Immutable display state for one video row; the defaults give an enabled, clickable row with
 * star, more and divider shown.
 */
package hk.norrezo.core.ui.list.video

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key

data class VideoListItemUiState(
    val id: String,
    val thumbnail: String?,
    val title: String,
    val subtitle: String,
    val isExplicit: Boolean = false,
    val isOffair: Boolean = false,
    val enabled: Boolean = true,
    val clickable: Boolean = true,
    val starEnabled: Boolean = true,
    val moreEnabled: Boolean = true,
    val divider: Boolean = true,
    val imageStyle: ImageStyle = ImageStyle.Rectangle,
) : IKey {
    /**
     * Rebuilt on each read from the fixed tag "VDO" and the id.
     */
    override val key: Key
        get() = Key("VDO", id)
}
