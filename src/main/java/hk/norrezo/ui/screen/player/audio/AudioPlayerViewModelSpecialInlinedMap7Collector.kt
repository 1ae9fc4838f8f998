package hk.norrezo.ui.screen.player.audio

import hk.norrezo.feature.rating.RatingSheetState

/**
 * No rating hides the sheet, -1 means not rated yet; any other value is the current rating,
 * shown as a confirmation once after confirming.
 */
internal fun AudioPlayerViewModel.ratingSheetStateOf(rating: Float?): RatingSheetState = when {
    rating == null -> RatingSheetState.None
    rating == -1f -> {
        // Not rated yet resets the stored rating to zero, so the sheet starts empty instead of
        // showing a previous value.
        currentRating.value = 0f
        RatingSheetState.Rating
    }
    else -> {
        currentRating.value = rating
        if (fromConfirm) {
            // Cleared here so only the first rating after confirming shows Confirm; later
            // emissions show Rated.
            fromConfirm = false
            RatingSheetState.Confirm
        } else {
            RatingSheetState.Rated
        }
    }
}
