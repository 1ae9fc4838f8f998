/*
 * Click event type for modules, whose All case carries a Key.
 */
package hk.norrezo.core.model.click

import hk.norrezo.core.model.Key

sealed interface ModuleClick : Click {
    data class All(val key: Key) : ModuleClick
}
