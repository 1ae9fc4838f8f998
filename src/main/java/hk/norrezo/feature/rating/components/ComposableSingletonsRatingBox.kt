/*
 * Renders a RatingBox whose empty onRatings callback makes ratings do nothing.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.runtime.Composable

@Composable
internal fun ratingBoxContent() {
    RatingBox(onRatings = {})
}
