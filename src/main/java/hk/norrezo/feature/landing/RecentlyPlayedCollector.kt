package hk.norrezo.feature.landing

import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.feature.landing.model.RecentlyPlayedUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each [List]<[ProfileHistory]> emission of the upstream
 * flow onto a [List]<[RecentlyPlayedUiState]> using [LandingViewModel.toUiState].
 * A null list is emitted as an empty list.
 */
internal class RecentlyPlayedCollector<T>(
    private val collector: FlowCollector<List<RecentlyPlayedUiState>>,
    private val model: LandingViewModel,
) : FlowCollector<T> {

    /**
     * The cast is unchecked, so element types are only verified when toUiState receives each item.
     */
    override suspend fun emit(value: T) {
        // Entries for which toUiState returns null are dropped, so the output can be shorter than
        // the input.
        val mapped = (value as List<ProfileHistory>?)?.mapNotNull { model.toUiState(it) }
        // A null upstream value becomes an empty list rather than being skipped, so every emission
        // reaches downstream.
        collector.emit(mapped ?: emptyList())
    }
}
