/*
 * Wraps each score-picker list from upstream in a ScorePickerUiState and passes it downstream.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.model.onboarding.ScorePickerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScorePickerFlow(
    private val upstream: Flow<List<ScorePickerData>?>,
) : Flow<OnboardingUiState.UiState.ScorePickerUiState> {
    override suspend fun collect(collector: FlowCollector<OnboardingUiState.UiState.ScorePickerUiState>) {
        // Every upstream value, null included, gives exactly one emission, sent before the next
        // value is collected.
        upstream.collect {
            OnboardingUiState.UiState.ScorePickerUiState(
                list = it
            ).also { collector.emit(it) }
        }
    }
}
