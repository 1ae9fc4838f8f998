/*
 * Draws one video grid cell as a vertical stack: a thumbnail framed by the ui state's image style
 * with a play icon centered over it, then a title row with an optional explicit marker, then a
 * one-line subtitle. Coil loads the thumbnail asynchronously and shows an error drawable if
 * loading fails. All text and image data come from VideoGridItemUiState, and the composable keeps
 * no state of its own.
 */
package hk.norrezo.core.ui.grid

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.res.multiLanguageResource

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}

/**
 * Nothing here sets a width, so the caller's grid cell decides it, and the image heights follow
 * from their aspect ratios.
 */
@Composable
fun VideoGridItem(
    uiState: VideoGridItemUiState
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // The frame depends on imageStyle; any variant other than Rectangle or Square draws no
            // thumbnail, which leaves only the play icon in the Box.
            when (val imageStyle = uiState.imageStyle) {
                is ImageStyle.Rectangle -> {
                    // Rectangle fills a 4:3 frame (ratio 1.33), so a 200 px wide cell gets an
                    // image about 150 px tall, cropped to fill it. The corner radius 12f is in
                    // pixels, not dp.
                    Surface(
                        modifier = Modifier.aspectRatio(1.33f),
                        shape = RoundedCornerShape(12f),
                        shadowElevation = 1.dp
                    ) {
                        // The request is built fresh on each recomposition from uiState.thumbnail,
                        // and a failed load shows ic_error_album.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                is ImageStyle.Square -> {
                    // Square uses a 1:1 frame with a black background and centers the 4:3 image
                    // inside it. For a 200 px wide cell the frame is 200 px tall and the image
                    // about 150 px, which leaves black bars of roughly 25 px above and below.
                    Surface(
                        modifier = Modifier.aspectRatio(1.0f),
                        shape = RoundedCornerShape(12f),
                        shadowElevation = 1.dp
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Black),
                            contentAlignment = Alignment.Center
                        ) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(uiState.thumbnail)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1.33f),
                                error = painterResource(R.drawable.ic_error_album),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }

                else -> {}
            }
            // The icon is declared after the thumbnail, so the Box draws it on top.
            // contentAlignment centers it at a fixed 24 dp whatever the frame size.
            Image(
                painter = painterResource(id = R.drawable.ic_video_play),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                contentScale = ContentScale.FillWidth,
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title only the space left after the explicit icon and its
            // spacers. The icon stays visible while a long title wraps to two lines and then
            // ellipsizes.
            Text(
                modifier = Modifier.weight(1.0f),
                text = multiLanguageResource(uiState.title),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTitleTextStyle.current,
            )
            // Both 8 dp gaps and the icon appear only for explicit items; otherwise the title
            // takes the full row.
            if (uiState.isExplicit) {
                Spacer(modifier = Modifier.width(8.dp))
                ExplicitIcon()
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
        // Two fades stack here. The color's alpha is 0.5 and the modifier's alpha is 0.8, so an
        // opaque onSurface is drawn at about 0.4 opacity.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0.8f),
            text = uiState.subtitle,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalSubtitleTextStyle.current,
        )
        // In a Column, a width-only Spacer adds no vertical space; it only sets an 8 dp minimum
        // width.
        Spacer(Modifier.width(8.dp))
    }
}
