/*
 * Holds what the off-air sheet shows: nothing, or one audio or video entry by its id.
 */
package hk.norrezo.feature.profile.library.product.offair

sealed interface OffairUiState {

    data object None : OffairUiState {

        override fun toString(): String {
            return "None"
        }
    }

    data class Audio(val id: String) : OffairUiState

    data class Video(val id: String) : OffairUiState
}
