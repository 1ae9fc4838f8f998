/*
 * Draws a row of five logos that fill like a rating bar, each logo getting a fill fraction worked
 * out from a whole page number plus a partial progress. The single-float overload splits its value
 * into those two parts and hands them to the full overload. The full overload also reports each
 * logo's bounds in its parent and any tap on it, both by the logo's 1-based index.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/**
 * Logos before the current one are full, the current one is partly filled and later ones are
 * empty; with page 2 and progress 0.4, indices 1 and 2 give 1f, index 3 gives 0.4 and indices 4
 * and 5 give 0f.
 */
private fun calPercentage(
    page: Int,
    progress: Float,
    currentIndex: Int
) = if (page < currentIndex - 1) {
    0f
} else if (page == currentIndex - 1) {
    progress
} else {
    1f
}

@Composable
fun On9LogoGroup(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    // toInt drops the fraction, so 2.4 becomes page 2 with 0.4 left as the partial fill.
    val page = progress.toInt()
    On9LogoGroup(
        modifier = modifier,
        page = page,
        progress = progress - page,
    )
}

@Composable
fun On9LogoGroup(
    modifier: Modifier = Modifier,
    page: Int,
    progress: Float,
    onTap: ((Int) -> Unit)? = null,
    onPositioned: ((Int, Rect) -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Indices run from 1, so calPercentage compares the page with index - 1.
        val last = 5
        for (index in 1..last) {
            On9Logo(
                modifier = Modifier
                    .onGloballyPositioned(remember(onPositioned, index) {
                        { it: LayoutCoordinates ->
                            onPositioned?.invoke(index, it.boundsInParent())
                        }
                    })
                    .pointerInput(
                        Unit,
                        remember(onTap, index) {
                            // Remembering keeps the same handler across recompositions while onTap
                            // and index are unchanged.
                            OnTapHandler(onTap, index)
                        }
                    ),
                width = 60.dp,
                height = 60.dp,
                progress = calPercentage(page, progress, index),
            )
        }
    }
}
