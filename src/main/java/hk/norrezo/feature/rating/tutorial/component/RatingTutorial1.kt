package hk.norrezo.feature.rating.tutorial.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.rating.R
import hk.norrezo.feature.rating.components.RatingButton
import kotlin.math.roundToInt

/**
 * First tutorial page: a copy of the rating button drawn where the player shows the real one, with
 * the explanation under it. The offset is read in the placement step only; until the player reports
 * it, the copy sits at the top left.
 */
@Composable
fun RatingTutorial1(offset: () -> Offset) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.offset {
                // Unspecified (NaN) until the player has placed its button and reported where.
                val at = offset()
                if (at.isSpecified) IntOffset(at.x.roundToInt(), at.y.roundToInt()) else IntOffset.Zero
            },
        ) {
            RatingButton(
                score = 4.5f,
                label = stringResource(R.string.rating_tutorial1_text2),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = stringResource(R.string.rating_tutorial1_text1),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}
