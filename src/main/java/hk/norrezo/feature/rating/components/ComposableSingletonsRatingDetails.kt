/*
 * Renders RatingDetails with fixed count text and an average rating of zero.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.runtime.Composable

@Composable
internal fun ratingDetailsContent() {
    RatingDetails(totalRatingCountText = "1.2K 人已評分", averageRating = 0f)
}
