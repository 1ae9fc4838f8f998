/*
 * Renders the leading thumbnail of a list row, choosing its shape from the given ImageStyle. Each
 * of the Square, Rectangle and Chart branches loads the thumbnail string with Coil into a rounded,
 * elevated Card inside 8dp horizontal padding. Rectangle adds a centered play icon, and Chart
 * stacks a numbered marker over the top-start corner. Any other style draws only an 8dp spacer.
 */
package hk.norrezo.core.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.R

/**
 * The caller's modifier applies only to the outer Box, while each branch sizes its own content
 * with fixed dp values.
 */
@Composable
fun ListItemThumbnail(
  modifier: Modifier = Modifier,
  thumbnail: String?,
  imageStyle: ImageStyle
) {
  Box(modifier = modifier) {
    // The Chart branch can read index because the is check smart-casts imageStyle to that subtype.
    when (imageStyle) {
      is ImageStyle.Square -> {
        // square thumbnail
        Box(Modifier.padding(start = 8.dp, end = 8.dp)) {
          Box(
            modifier = Modifier.size(60.dp),
            contentAlignment = Alignment.Center
          ) {
            // RoundedCornerShape given a Float takes the radius in pixels, so 12 is a fixed pixel
            // radius rather than a dp value.
            Card(
              Modifier.size(60.dp),
              shape = RoundedCornerShape(12f),
              elevation = 1.dp
            ) {
              // Coil is asked for a 200 by 200 pixel decode whatever the 60dp slot comes to on
              // screen, and Crop then scales it to fill the square and trims any overflow.
              AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                  .data(thumbnail)
                  .crossfade(true)
                  .size(Dimension.Pixels(200), Dimension.Pixels(200))
                  .build(),
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Crop,
                contentDescription = null
              )
            }
          }
        }
      }

      is ImageStyle.Rectangle -> {
        // rectangle thumbnail with a play icon on top
        Box(Modifier.padding(start = 8.dp, end = 8.dp)) {
          Box(
            modifier = Modifier.size(80.dp, 60.dp),
            contentAlignment = Alignment.Center
          ) {
            Card(
              Modifier.size(80.dp, 60.dp),
              shape = RoundedCornerShape(12f),
              elevation = 1.dp
            ) {
              // The same 200 by 200 request fills an 80 by 60 dp slot, so Crop cuts off the top
              // and bottom of a square source to match the 4:3 box.
              AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                  .data(thumbnail)
                  .crossfade(true)
                  .size(Dimension.Pixels(200), Dimension.Pixels(200))
                  .build(),
                modifier = Modifier.size(80.dp, 60.dp),
                contentScale = ContentScale.Crop,
                contentDescription = null,
              )
            }
            // The icon is declared after the Card, so it draws on top, and the parent's Center
            // alignment places the 24dp icon in the middle of the thumbnail.
            Image(
              painter = painterResource(id = R.drawable.ic_video_play),
              modifier = Modifier.size(24.dp),
              contentScale = ContentScale.FillWidth,
              contentDescription = null,
            )
          }
        }
      }

      is ImageStyle.Chart -> {
        // square thumbnail + chart index
        Box(Modifier.padding(start = 8.dp, end = 8.dp)) {
          // This Box sets no contentAlignment, so its children default to the top-start corner,
          // which is where the marker below ends up.
          Box(modifier = Modifier.size(60.dp)) {
            Card(
              Modifier.size(60.dp),
              shape = RoundedCornerShape(12f),
              elevation = 1.dp,
            ) {
              AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                  .data(thumbnail)
                  .crossfade(true)
                  .size(Dimension.Pixels(200), Dimension.Pixels(200))
                  .build(),
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Crop,
                contentDescription = null
              )
            }
            // The 18 by 10 dp marker overlaps the card's top-left corner because it follows the
            // Card in the same Box.
            Box(
              modifier = Modifier.size(18.dp, 10.dp),
              contentAlignment = Alignment.Center
            ) {
              Image(
                painter = painterResource(id = R.drawable.ic_chart_marker),
                modifier = Modifier.size(18.dp, 10.dp),
                contentDescription = null,
              )
              // The Text follows the marker image in a centered Box, so the index is printed over
              // it. For example, index 3 shows "3" at 8sp on the marker.
              Text(
                text = imageStyle.index.toString(),
                color = MaterialTheme.colors.primary,
                fontSize = 8.sp,
                fontWeight = FontWeight.Medium,
              )
            }
          }
        }
      }

      else -> {
        // This keeps an 8dp gap where a thumbnail would otherwise be, the same width as the start
        // padding the other styles use.
        Spacer(modifier = Modifier.width(8.dp))
      }
    }
  }
}
