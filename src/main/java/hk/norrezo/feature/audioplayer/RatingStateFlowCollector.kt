/*
 * Turns each rating into a sheet state and writes the rating into model.currentRating as a side
 * effect before emitting.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.feature.rating.RatingSheetState
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector decorator that maps Float? values to RatingSheetState.
 */
internal class RatingStateFlowCollector<T>(
    private val collector: FlowCollector<RatingSheetState>,
    private val model: AudioPlayerViewModel,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val rating = value as Float?
        val state =
            when {
                // A null rating hides the sheet and leaves currentRating unchanged.
                rating == null -> RatingSheetState.None
                // A rating of -1 resets currentRating to 0 and opens the Rating sheet.
                rating == -1f -> {
                    model.currentRating.value = 0f
                    RatingSheetState.Rating
                }

                else -> {
                    model.currentRating.value = rating
                    // fromConfirm is one-shot because it is cleared here, so only the first rating
                    // after it is set yields Confirm and later ones yield Rated.
                    if (model.fromConfirm) {
                        model.fromConfirm = false
                        RatingSheetState.Confirm
                    } else {
                        RatingSheetState.Rated
                    }
                }
            }
        collector.emit(state)
    }
}
