/*
 * Holds one item's display strings and builds its Key from type and id to satisfy IKey.
 */
package hk.norrezo.feature.profile.library.component.therapy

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
