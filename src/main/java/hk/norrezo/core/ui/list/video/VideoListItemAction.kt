/*
 * Lists the clicks a video row can raise, each carrying the video id, and key pairs the fixed
 * "VDO" prefix with that id, so all actions on one video use the same prefix and id.
 */
package hk.norrezo.core.ui.list.video

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface VideoListItemAction : Click {
    val id: String

    val key: Key get() = Key("VDO", id)

    data class Like(override val id: String, val remove: Boolean) : VideoListItemAction
    data class More(override val id: String) : VideoListItemAction
    data class Offair(override val id: String) : VideoListItemAction
    data class Play(override val id: String, val index: Int) : VideoListItemAction
}
