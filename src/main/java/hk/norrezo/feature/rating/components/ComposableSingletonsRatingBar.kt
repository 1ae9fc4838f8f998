/*
 * Renders a RatingBar fixed at rating 4, titled, and not rated.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.runtime.Composable

@Composable
internal fun ratingBarContent() {
    RatingBar(
        rating = 4f,
        title = "250k",
        rated = false,
    )
}
