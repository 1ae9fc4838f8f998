/*
 * Models the rating screen as Loading or Success, with getters that read Success fields and fall
 * back when Loading.
 */
package hk.norrezo.feature.rating

sealed interface RatingUiState {
    val image: String? get() = (this as? Success)?.thumbnail
    val score: Float get() = (this as? Success)?.avgScore ?: 0f
    /**
     * Loading gives "--", but a default Success gives an empty label, not "--".
     */
    val total: String get() = (this as? Success)?.label ?: "--"

    data object Loading : RatingUiState

    data class Success(
        val sheetState: RatingSheetState = RatingSheetState.None,
        val song: String = "",
        val artist: String = "",
        val thumbnail: String = "",

        val currentSore: Float = 0f,
        val avgScore: Float = 0f,
        val label: String = "",
        val submitRating: Boolean = false
    ) : RatingUiState
}
