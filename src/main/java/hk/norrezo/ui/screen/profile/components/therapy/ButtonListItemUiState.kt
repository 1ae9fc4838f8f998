/*
 * Holds the strings for one button list entry. The key is rebuilt from type and id on every read.
 */
package hk.norrezo.ui.screen.profile.components.therapy

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Key

data class ButtonListItemUiState(
    val type: String = "",
    val id: String = "",
    val icon: String = "",
    val title: String = "",
    val subtitle: String = "",
    val button: String = "",
) : IKey {
    override val key: Key
        get() = Key(type, id)
}
