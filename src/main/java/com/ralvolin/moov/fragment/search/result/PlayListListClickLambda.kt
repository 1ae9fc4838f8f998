/*
 * A click handler object for a playlist row, used where a no-argument callback is expected.
 */
package com.ralvolin.moov.fragment.search.result

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import hk.norrezo.core.model.Key

internal class PlayListListClickLambda(
    private val onClick: (Key) -> Unit,
    private val item: SearchVM.PlaylistVM
) : Function0<Unit> {
    override fun invoke() {
        // The Key is built from the bound profile at click time.
        onClick(item.profile.toKey())
    }
}
