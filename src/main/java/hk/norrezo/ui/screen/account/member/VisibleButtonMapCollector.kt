package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.api.model.account.viu.ButtonSettingsResponse
import kotlinx.coroutines.flow.FlowCollector

/** Emits whether the first "VIU" button of the settings response is to be displayed. */
class VisibleButtonMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<ButtonSettingsResponse?> {
  override suspend fun emit(value: ButtonSettingsResponse?) {
    downstream.emit(
        value = value?.run {
          // Only the first "VIU" entry counts; a null list, no match, or a null response all emit
          // false.
          buttonUI.orEmpty().filter { it.name == "VIU" }.getOrElse(0) { return@run false }.display
        } ?: false)
  }
}
