/*
 * Renders a rating panel with a title, a row of logos and a score, in an interactive and a
 * read-only form. The interactive form records each logo's on-screen bounds as the group lays them
 * out. During a horizontal drag it finds the logo under the finger and turns the finger's position
 * across it into a fraction snapped to ratingStep. It then reports the whole value plus that
 * fraction through onRatings. Remembered state values feed both the logo group and the score text,
 * so each drag or tap redraws them.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.rating.R
import hk.norrezo.feature.rating.RatingBackground

/**
 * Interactive rating box: dragging horizontally over a logo picks a whole rating plus a step-rounded fraction.
 */
@Composable
fun RatingBox(
    modifier: Modifier = Modifier,
    ratingStep: Float = 0.5f,
    onRatings: (rating: Float) -> Unit,
) {
    // Filled only by the onPositioned callback, keyed by logo index; until it holds entries, drags
    // find no logo and are ignored.
    val bounds = remember { mutableMapOf<Int, Rect>() }
    val baseRating = remember { mutableIntStateOf(0) }
    val fractionalRating = remember { mutableFloatStateOf(0f) }
    val roundedRating = remember { mutableFloatStateOf(0f) }
    RatingBackground(
        modifier = modifier
            .pointerInput(Unit) {
                // Only the x position is tested against each stored Rect, with y fixed at 0, so a
                // match depends on the rect's vertical span containing 0.
                detectHorizontalDragGestures { change, dragAmount ->
                    val item = bounds.entries.find { (_, value) -> value.contains(Offset(change.position.x, 0f)) }
                        ?: return@detectHorizontalDragGestures
                    // The fraction of the logo's width left of the finger, e.g. left 100, right
                    // 200, x 160 gives 0.6.
                    val rawRating = ((change.position.x - item.value.left) / (item.value.right - item.value.left))
                        .coerceIn(0f, 1f)
                    // With step 0.5, values from 0.25 to 0.75 snap to 0.5, values above 0.75 snap
                    // to 1.0, and values below 0.25 snap to 0, so 0.6 becomes 0.5.
                    val actualRating = when {
                        (rawRating <= (ratingStep / 2 + ratingStep) && rawRating >= (ratingStep - ratingStep / 2)) -> ratingStep
                        rawRating > (ratingStep / 2 + ratingStep) -> 1.0f
                        else -> 0.0f
                    }

                    // The touched logo counts as the partial one, so key 3 with fraction 0.5
                    // reports 2.5.
                    baseRating.intValue = item.key - 1
                    fractionalRating.floatValue = rawRating
                    roundedRating.floatValue = actualRating

                    onRatings(roundedRating.floatValue + baseRating.intValue)
                }
            }
    ) {
        Text(stringResource(R.string.rating_my_score), color = Color.White, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(12.dp))
        // A tap sets the whole rating to the tapped index and clears the fraction, so only a whole
        // value is reported.
        On9LogoGroup(
            modifier = Modifier.fillMaxWidth(),
            page = baseRating.intValue,
            progress = roundedRating.floatValue,
            onTap = { clickRating ->
                baseRating.intValue = clickRating
                roundedRating.floatValue = 0f
                fractionalRating.floatValue = 0f
                onRatings(baseRating.intValue + roundedRating.floatValue)
            },
            onPositioned = { index, rect ->
                bounds[index] = rect
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        ScoreText(
            color = Color.White,
            align = TextAlign.Center,
            score = baseRating.intValue + roundedRating.floatValue
        )
    }
}

/**
 * Read-only rating box showing a fixed rating.
 */
@Composable
fun RatingBox(
    modifier: Modifier = Modifier,
    rating: Float = 5f,
) {
    // Holds no state and takes no input; the fixed rating goes to the logo group and the score.
    RatingBackground(modifier = modifier) {
        Text(stringResource(R.string.rating_my_score), color = Color.White, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(12.dp))
        On9LogoGroup(progress = rating)
        Spacer(modifier = Modifier.height(12.dp))
        ScoreText(
            color = Color.White,
            align = TextAlign.Center,
            score = rating
        )
    }
}

/**
 * Both annotations render the interactive box, once for each listed locale.
 */
@Preview(locale = "zh-rHK", name = "zh-rHK")
@Preview(name = "en_US")
@Composable
private fun Preview() {
    MoovTheme {
        RatingBox(onRatings = {})
    }
}
