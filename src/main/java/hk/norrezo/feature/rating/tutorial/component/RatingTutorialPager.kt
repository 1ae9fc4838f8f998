/*
 * Shows a three-page swipeable tutorial with a row of page dots that stays fixed at the bottom
 * while the pages slide. Each page gets its own slice of the caller's inputs: the first gets the
 * offset lambda, the second gets image, total and score from uiState, and the third gets the
 * checked flag and its callback. The dot row reads pagerState, so it redraws as the current page
 * changes.
 */
package hk.norrezo.feature.rating.tutorial.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.rating.RatingUiState

@Composable
fun RatingTutorialPager(
    uiState: RatingUiState,
    offset: () -> Offset,
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
) {
    // The page count is fixed at three and must match the branches of the when below, which handle
    // pages 0 to 2.
    val pagerState = rememberPagerState(pageCount = { 3 })

    /*
    This outer box is used showing page indicator row (bullet point row) at the bottom
    without moving with the horizontal pager.
    */
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (page) {
                0 -> RatingTutorial1(offset)
                1 -> RatingTutorial2(
                    image = uiState.image,
                    total = uiState.total,
                    score = uiState.score,
                )
                2 -> RatingTutorial3(checked, onChecked)
            }
        }

        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 30.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // One dot is drawn per page. The dot whose index equals currentPage is solid white and
            // the rest are half transparent; for example, on page 1 the middle dot is solid.
            repeat(pagerState.pageCount) { iteration ->
                val color =
                    if (pagerState.currentPage == iteration) Color.White else Color.White.copy(alpha = 0.5f)
                // Padding comes before clip and background, so the 8dp gaps on each side stay
                // unpainted and only the 10dp circle is filled.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(10.dp)
                )
            }
        }
    }
}
