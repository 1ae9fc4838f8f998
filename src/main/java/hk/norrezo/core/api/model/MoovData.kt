/*
 * Models the state of a data load: three payload-less markers carry the Nothing sentinel, while
 * Success and Cached wrap real data.
 */
package hk.norrezo.core.api.model

import hk.norrezo.core.api.model.Nothing

sealed class MoovData(open val data: Any) {
    data object NoCache : MoovData(Nothing)
    data object NoResult : MoovData(Nothing)
    data object Loading : MoovData(Nothing)
    data class Success(override val data: Any) : MoovData(data)
    data class Cached(override val data: Any) : MoovData(data)

    /**
     * Compares against the sentinel rather than the subtype, so Cached also counts as success, but
     * a Success wrapping Nothing does not.
     */
    fun isSuccess() = data != Nothing
}
