/*
 * Handles the menu's two actions: each first logs a button_click analytics event tagged with its
 * action name, then hands off to the injected ActionDispatcher.
 */
package hk.norrezo.feature.collection.playlist.more

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject

@HiltViewModel
class CollectionPlaylistMoreViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher
) : ViewModel() {

    fun edit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        actionDispatcher.navigate("collection/favourite-playlist/edit")
    }

    fun reorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        // The playlist id is a fixed literal, so reorder always targets that same playlist.
        actionDispatcher.execute(Action.ReorderPlaylist("MY_PLAYLIST"))
    }
}
