/*
 * Wraps a downstream collector so that each list of recent profiles is resolved through the
 * repository before it is forwarded. The lookups run one after another inside emit, so the
 * upstream producer waits until they finish.
 */
package hk.norrezo.core.data.history

import hk.norrezo.core.model.history.RecentProfile
import kotlinx.coroutines.flow.FlowCollector

internal class RecentProfileResolvingCollector(
    private val collector: FlowCollector<List<RecentProfile>>,
    private val repository: RecentPlayedRepository,
) : FlowCollector<List<RecentProfile>> {
    override suspend fun emit(value: List<RecentProfile>) {
        // Resolve each entry by its key type; entries that resolve to null are dropped.
        val profiles = value
            .map {
                // Uppercasing makes the match case-insensitive, so "upl" also goes to
                // userPlaylist, while unlisted types pass through unchanged.
                when (it.key.type.uppercase()) {
                    "PC", "PP", "PAB", "PAT", "PCO", "OUPL" -> repository.profile(it)
                    "UPL" -> repository.userPlaylist(it)
                    else -> it
                }
            }
            .filterNotNull()

        // Each upstream list yields one downstream list, which may be shorter or empty.
        collector.emit(profiles)
    }
}
