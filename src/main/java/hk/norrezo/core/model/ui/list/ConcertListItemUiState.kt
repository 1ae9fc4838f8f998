/*
 * Holds one concert row's display data, built from a Profile.Concert, and turns a tap into a
 * concert click that carries only the id.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.ListItemClick

data class ConcertListItemUiState(
    val id: String,
    val thumbnail: String? = null,
    val title: MultiLanguage,
    val subtitle: MultiLanguage,
) : IListItemUiState {
    constructor(concert: Profile.Concert) : this(
        id = concert.id,
        thumbnail = concert.thumbnail,
        title = concert.title,
        subtitle = concert.subtitle ?: MultiLanguage(),
    )

    fun click(): ListItemClick.Concert {
        return ListItemClick.Concert(id = id)
    }

    override val key: Key
        get() = Key("PCO", id)
}
