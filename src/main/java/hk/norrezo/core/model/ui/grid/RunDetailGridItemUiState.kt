/*
 * Builds a grid tile state from a run profile, keeping only the id, thumbnail and title, with no
 * subtitle.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile

data class RunDetailGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
) : IGridItemUiState {

    constructor(run: Profile.Run): this(
        id = run.id,
        thumbnail = run.thumbnail,
        title = run.title,
    )

    /**
     * The key pairs its own fixed prefix with the run id.
     */
    override val key: Key
        get() = Key("PRUP", id)
}
