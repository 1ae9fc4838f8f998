/*
 * Turns taps from the artist more sheet into work. Each method first logs an analytics event
 * through GA_Profile and then hands off to the injected ActionDispatcher: edit navigates to the
 * favourite-artist edit route, and reorder dispatches a ReorderPlaylist action.
 */
package hk.norrezo.feature.collection.artist.more

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.feature.analytics.GA_Profile
import javax.inject.Inject

@HiltViewModel
class CollectionArtistMoreViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {
    fun edit() {
        GA_Profile("click_edit_playlist")
        actionDispatcher.navigate("favourite-artist/edit")
    }

    fun reorder() {
        GA_Profile("click_rearrange")
        actionDispatcher.execute(Action.ReorderPlaylist("PAT"))
    }
}
