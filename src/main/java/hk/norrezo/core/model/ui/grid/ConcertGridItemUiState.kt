/*
 * Builds a grid tile state from a concert profile and derives its navigation key from the concert
 * id.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile

data class ConcertGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
    val subtitle: MultiLanguage,
) : IGridItemUiState {

    constructor(concert: Profile.Concert): this(
        id = concert.id,
        thumbnail = concert.thumbnail,
        title = concert.title,
        subtitle = concert.subtitle ?: MultiLanguage()
    )

    override val key: Key
        get() = Key("PCO", id)
}
