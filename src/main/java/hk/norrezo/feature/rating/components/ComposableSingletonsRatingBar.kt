package hk.norrezo.feature.rating.components

import androidx.compose.runtime.Composable

@Composable
internal fun ratingBarContent() {
    // Fixed sample values: four stars, unrated, with the count label shown.
    RatingBar(
        averageRating = 4f,
        totalRatingCountText = "250k",
        isRated = false,
        showTotalRatingCount = true,
    )
}
