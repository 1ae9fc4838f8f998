package hk.norrezo.core.data.history

import hk.norrezo.core.model.history.RecentProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper: every collector starts its own collection of sourceFlow, so lookups rerun per
 * collector.
 */
class RecentProfileFlow(
    private val sourceFlow: Flow<List<RecentProfile>>,
    private val repository: RecentPlayedRepository,
) : Flow<List<RecentProfile>> {
    /**
     * Each upstream list triggers one emitted list, resolved in order; a failure in a repository
     * call ends collection for this collector.
     */
    override suspend fun collect(collector: FlowCollector<List<RecentProfile>>) {
        // Key types match case-insensitively; unlisted types pass through unchanged.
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
}
