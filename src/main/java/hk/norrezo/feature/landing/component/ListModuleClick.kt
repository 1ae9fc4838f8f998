/*
 * Defines a closed set of Click events for a list module, so a when over them can be exhaustive
 * without an else branch.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface ListModuleClick : Click {
    data class HeaderClick(val key: Key) : ListModuleClick
    data class TitleClick(val key: Key) : ListModuleClick
    data class ItemClick(
        val profileKey: Key,
        val productKey: Key,
        val title: String,
        val index: Int,
    ) : ListModuleClick
}
