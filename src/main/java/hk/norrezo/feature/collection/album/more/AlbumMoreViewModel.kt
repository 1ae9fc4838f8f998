/*
 * Handles the options sheet's actions. Each one logs a button_click analytics event tagged with
 * its action, then hands off to the ActionDispatcher.
 */
package hk.norrezo.feature.collection.album.more

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject

@HiltViewModel
class AlbumMoreViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {
    fun edit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        actionDispatcher.navigate("collection/favourite-album/edit")
    }

    fun reorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        // Reorder is dispatched as an action with the fixed argument "PAB" rather than as a
        // navigation route.
        actionDispatcher.execute(Action.ReorderPlaylist("PAB"))
    }
}
