/*
 * Turns each incoming exception into an eligibility UI state and forwards it, so the screen can
 * show which step the user still needs.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.api.v2.voting.exception.IamSmartException
import hk.norrezo.core.api.v2.voting.exception.PaidMemberException
import hk.norrezo.core.api.v2.voting.exception.RequireLoginException
import kotlinx.coroutines.flow.FlowCollector

class EligibleErrorMapper(private val collector: FlowCollector<EligibleUiState>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each case marks the earlier steps as passed: a PaidMemberException gives login Done and
        // membership Require, while an IamSmartException gives both of those Done and iAM Smart
        // Require. A null value or any other exception gives None.
        val state: EligibleUiState =
            when (value as Exception?) {
                is RequireLoginException ->
                    EligibleUiState.Success(
                        status = EligibleStatus.Require
                    )
                is PaidMemberException ->
                    EligibleUiState.Success(
                        status = EligibleStatus.Done,
                        memberStatus = EligibleStatus.Require
                    )
                is IamSmartException ->
                    EligibleUiState.Success(
                        status = EligibleStatus.Done,
                        memberStatus = EligibleStatus.Done,
                        iamSmartStatus = EligibleStatus.Require
                    )
                else -> EligibleUiState.None
            }
        collector.emit(state)
    }
}
