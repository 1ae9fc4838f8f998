/*
 * Grid item clicks: play the item by key, or go to it by key and name.
 */
package hk.norrezo.core.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface GridItemAction : Click {
    data class Play(
        val key: Key
    ) : GridItemAction

    data class GoTo(
        val key: Key,
        val name: String,
    ) : GridItemAction
}
