/*
 * Holds one chart row's display data, copied from a Profile.Chart, and turns a tap into a chart
 * click that carries only the id.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.ListItemClick

data class ChartListItemUiState(
    val id: String,
    val thumbnail: String? = null,
    val title: MultiLanguage,
) : IListItemUiState {
    constructor(playlist: Profile.Chart) : this(
        id = playlist.id,
        thumbnail = playlist.thumbnail,
        title = playlist.title,
    )

    fun click(): ListItemClick.Chart {
        return ListItemClick.Chart(id = id)
    }

    /**
     * The key built here uses "PC", where concert rows use "PCO" and audio rows use "ADO".
     */
    override val key: Key
        get() = Key("PC", id)
}
