package hk.norrezo.feature.account.member

import hk.norrezo.core.api.model.account.viu.ButtonSettingsResponse
import kotlinx.coroutines.flow.FlowCollector

class ButtonDisplayCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ButtonSettingsResponse?> {

    // Emits the display flag of the "VIU" button, or false when it is missing
    override suspend fun emit(value: ButtonSettingsResponse?) {
        // [0] throws on an empty list; the catch turns that, and any other failure, into false.
        val isDisplay = try {
            (value?.buttonUI ?: emptyList()).filter { it.name == "VIU" }[0].display
        } catch (e: Exception) {
            false
        }

        collector.emit(isDisplay)
    }
}
