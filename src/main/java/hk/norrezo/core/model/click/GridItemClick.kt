/*
 * A grid click either navigates to a Key with an optional name, or plays it with an optional media
 * id.
 */
package hk.norrezo.core.model.click

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Key

sealed interface GridItemClick : ItemClick {
    data class GoTo(val key: Key, val name: String = "") : GridItemClick
    data class Play(val key: Key, val mediaId: MediaId? = null) : GridItemClick
}
