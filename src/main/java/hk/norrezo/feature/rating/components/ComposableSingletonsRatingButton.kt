/*
 * Renders an unpushed RatingButton at score 4.5 whose clicks do nothing.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.rating.R

@Composable
internal fun ratingButtonContent() {
    RatingButton(
        score = 4.5f,
        label = stringResource(R.string.rating_tutorial1_text2),
        pushed = false,
        onClick = {},
    )
}
