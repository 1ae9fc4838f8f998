/*
 * Builds a sample eligibility state, with step one done and step two still required, and renders
 * it.
 */
package hk.norrezo.feature.voting.pages

import androidx.compose.runtime.Composable
import hk.norrezo.feature.voting.EligibleStatus
import hk.norrezo.feature.voting.EligibleUiState

@Composable
internal fun renderEligiblePreview() {
    val state = EligibleUiState.Success(
        step1 = EligibleStatus.Done,
        step2 = EligibleStatus.Require
    )
    EligiblePage(state)
}
