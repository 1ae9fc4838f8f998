/*
 * Handles the concert sheet's two actions. Each one first logs a button_click event tagged with
 * its action name, then hands off to the injected dispatcher: edit navigates to the edit route,
 * and reorder runs a playlist reorder action.
 */
package hk.norrezo.feature.collection.concert.more

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject

@HiltViewModel
class ConcertMoreViewModel @Inject constructor(
  private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

  fun edit() {
    logEvent("button_click", hashMapOf("custom_action" to "edit"))
    actionDispatcher.navigate("collection/favourite-concert/edit")
  }

  fun reorder() {
    logEvent("button_click", hashMapOf("custom_action" to "reorder"))
    actionDispatcher.execute(Action.ReorderPlaylist("PCO"))
  }
}
