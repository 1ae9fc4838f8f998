/*
 * Turns stored profile history into lists of RecentProfile and resolves each entry through
 * RecentPlayedRepository according to its key type. History maps each emitted ProfileHistory list
 * to RecentProfile entries that carry the play date. RecentProfileFlow wraps a source flow and
 * re-emits one resolved list for each upstream list. Nothing runs until collect is called.
 */
package hk.norrezo.core.data.history

import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.database.model.ProfileHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentProfileFlow(
    private val sourceFlow: Flow<List<RecentProfile>>,
    private val repository: RecentPlayedRepository,
) : Flow<List<RecentProfile>> {
    /**
     * Key types are matched after uppercasing, so "pat" goes to repository.profile, while an
     * unrecognised type passes through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<List<RecentProfile>>) {
        sourceFlow.collect { recentProfiles ->
            // Resolve each entry by its key type; entries that resolve to null are dropped
            collector.emit(recentProfiles.mapNotNull { profile ->
                when (profile.key.type.uppercase()) {
                    "UPL" -> repository.userPlaylist(profile)
                    "PAT", "PCO", "PP", "PC", "PAB", "OUPL" -> repository.profile(profile)
                    else -> profile
                }
            })
        }
    }

    /**
     * The stored history as RecentProfile entries, before any lookup.
     */
    class History(
        private val flow: Flow<List<ProfileHistory>>
    ) : Flow<List<RecentProfile>> {
        override suspend fun collect(collector: FlowCollector<List<RecentProfile>>) {
            flow.collect(Collector(collector))
        }

        /**
         * Each upstream list becomes exactly one downstream emission, keeping its length and
         * order.
         */
        private class Collector(
            private val downstream: FlowCollector<List<RecentProfile>>,
        ) : FlowCollector<List<ProfileHistory>> {
            override suspend fun emit(value: List<ProfileHistory>) {
                downstream.emit(value.map { profileHistory ->
                    RecentProfile(profileHistory.profile, date = profileHistory.playDate)
                })
            }
        }
    }
}
