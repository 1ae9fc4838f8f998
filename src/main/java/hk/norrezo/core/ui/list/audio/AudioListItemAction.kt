/*
 * Click actions for an audio list row; each variant carries an item id, from which its Key is
 * built.
 */
package hk.norrezo.core.ui.list.audio

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface AudioListItemAction : Click {
    val id: String
    val index: Int
        get() = -1
    val key: Key
        get() = Key("ADO", id)

    data class More(override val id: String) : AudioListItemAction
    /**
     * Only Play can set index; every other variant keeps the interface default of -1.
     */
    data class Play(override val id: String, override val index: Int = -1) : AudioListItemAction
    data class Like(override val id: String, val remove: Boolean) : AudioListItemAction
    data class Offair(override val id: String) : AudioListItemAction
}
