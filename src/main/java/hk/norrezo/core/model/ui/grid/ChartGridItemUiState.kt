/*
 * Builds a grid tile state from a chart profile by copying its id, thumbnail, title and subtitle,
 * and derives a navigation key.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile

data class ChartGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
    val subtitle: MultiLanguage,
) : IGridItemUiState {

    constructor(chart: Profile.Chart): this(
        id = chart.id,
        thumbnail = chart.thumbnail,
        title = chart.title,
        subtitle = chart.subtitle
    )

    /**
     * The key is rebuilt on every read from a fixed prefix plus the id, so equal ids give equal
     * keys.
     */
    override val key: Key
        get() = Key("PC", id)
}
