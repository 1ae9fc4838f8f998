package hk.norrezo.feature.rating.tutorial.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.rating.R
import hk.norrezo.feature.rating.components.RatingDetails

/**
 * Second tutorial page: the song's rating details as the rating sheet shows them, with the
 * explanation under them.
 */
@Composable
fun RatingTutorial2(
    image: String?,
    total: String,
    score: Float,
) {
    // Both the details and the text are centred on the page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The arguments are passed by position: image, total, then score map to thumbnail,
        // totalRatingCountText and averageRating.
        RatingDetails(image, total, score)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.rating_tutorial2_text),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
