/*
 * Queue filter screen state; defaults are sort 0, hi-res off.
 */
package hk.norrezo.feature.filter.download.queue

data class QueueFilterUiState(
    val sortBy: Int = 0,
    val hiResOnly: Boolean = false,
)
