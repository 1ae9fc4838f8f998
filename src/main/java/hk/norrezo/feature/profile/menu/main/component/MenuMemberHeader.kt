/*
 * Draws a full-width, tappable member header: a round profile picture, up to two single-line white
 * captions and a right-pointing arrow. The picture is loaded through Coil from `profilePic` and
 * swapped for a bundled placeholder when loading fails. Every tap anywhere on the row goes to
 * `onMemberClick`.
 */
package hk.norrezo.feature.profile.menu.main.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.feature.profile.R

@Composable
fun MenuMemberHeader(
    profilePic: String? = null,
    text1: String,
    text2: String,
    onMemberClick: () -> Unit
) {
    // `clickable` sits on the `Row` itself, so the avatar, the captions and the arrow all share
    // one tap target; `heightIn` keeps the row at least 100dp tall even when both captions are
    // hidden.
    Row(modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 100.dp)
        .clickable { onMemberClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        // The `Surface` fixes the avatar at 70dp and draws only a 2dp white ring, because its fill
        // and content colours are transparent.
        Surface(
            modifier = Modifier
                .size(70.dp),
            shape = CircleShape,
            color = Color.Transparent,
            contentColor = Color.Transparent,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = BorderStroke(2.dp, Color.White),
        ) {
            // The inner `size(80.dp)` is held to the surface's 70dp bounds, since `size` respects
            // incoming constraints. A failed load of `profilePic` shows the placeholder painter,
            // cropped the same way.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(profilePic)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(80.dp),
                error = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_placeholder_member)
                        .build(),
                    contentScale = ContentScale.Crop
                ),
                contentScale = ContentScale.Crop
            )
        }
        // `weight(1f)` gives this column all the width left after the avatar and the arrow. Long
        // captions are therefore cut off with an ellipsis instead of pushing the arrow out of the
        // row.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A blank caption is skipped entirely, not drawn as an empty line. With both captions
            // blank, the column still holds its width, so the arrow stays at the end.
            if (text1.isNotBlank()) {
                Text(
                    text = text1,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (text2.isNotBlank()) {
                Text(
                    text = text2,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The arrow sits 8dp after the caption column and is tinted white to match the text.
        KeyboardArrowRightIcon(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp, 16.dp),
            tint = Color.White,
        )
    }
}
