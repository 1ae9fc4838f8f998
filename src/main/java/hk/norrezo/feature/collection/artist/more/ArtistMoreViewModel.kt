/*
 * Handles the sheet's two actions. Each logs a button_click analytics event tagged with its
 * action, then hands a navigation route or a reorder action to the injected dispatcher.
 */
package hk.norrezo.feature.collection.artist.more

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject

@HiltViewModel
class ArtistMoreViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {
    fun edit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        actionDispatcher.navigate("collection/favourite-artist/edit")
    }

    fun reorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        // Reorder is sent as an Action rather than a route, carrying a fixed string argument.
        actionDispatcher.execute(
            Action.ReorderPlaylist(
                "PAT",
            )
        )
    }
}
