package hk.norrezo.feature.rating.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

/**
 * The song's rating summary under the rating sheet's title: its picture, the average score with
 * the logo row, and the label telling how many have rated it.
 */
@Composable
fun RatingDetails(
    thumbnail: Any? = null,
    totalRatingCountText: String,
    averageRating: Float,
) {
    // The row has a fixed red background, whatever the theme.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF92050B))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // thumbnail is any model Coil accepts. If loading fails, the error album icon shows. With
        // a null contentDescription, screen readers skip the image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(thumbnail).build(),
            error = painterResource(hk.norrezo.core.ui.R.drawable.ic_error_album),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The score text and the logo row below both use averageRating.
            ScoreText(
                score = averageRating,
                color = Color.White,
                fontSize = 28.sp,
                weight = FontWeight.Bold,
                showMax = false,
                dashIfZero = true,
            )
            // The same averageRating is the logo row's progress.
            On9LogoWithMaskGroup(progress = averageRating)
            Spacer(modifier = Modifier.height(4.dp))
            // The caller supplies totalRatingCountText already formatted; it is shown as given.
            Text(text = totalRatingCountText, color = Color.White, fontSize = 12.sp)
        }
    }
}
