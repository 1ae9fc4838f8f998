package hk.norrezo.core.data.history

import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.database.model.ProfileHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentProfileFlow(
    private val flow: Flow<List<ProfileHistory>>
) : Flow<List<RecentProfile>> {
    override suspend fun collect(collector: FlowCollector<List<RecentProfile>>) {
        // Each upstream list is mapped as it arrives, so emissions keep their order and count; an
        // empty history emits an empty list.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<List<RecentProfile>>,
    ) : FlowCollector<List<ProfileHistory>> {
        override suspend fun emit(value: List<ProfileHistory>) {
            // Only the profile and play date are carried over to each RecentProfile.
            downstream.emit(value.map { profileHistory ->
                RecentProfile(profileHistory.profile, playDate = profileHistory.playDate)
            })
        }
    }
}
