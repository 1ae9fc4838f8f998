/*
 * Defines the click events a list module can emit: taps on its title, header or a single item, the
 * last carrying two keys, a title and a position.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface ListModuleClick : Click {
    data class TitleClick(val key: Key) : ListModuleClick
    data class HeaderClick(val key: Key) : ListModuleClick
    data class ItemClick(
        val profileKey: Key,
        val productKey: Key,
        val title: String,
        val index: Int
    ) : ListModuleClick
}
