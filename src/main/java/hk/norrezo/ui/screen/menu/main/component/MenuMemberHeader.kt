/*
 * Draws a full-width tappable header row holding a circular avatar loaded from a URL, up to two
 * single-line white labels and a right-arrow icon. The whole row forwards taps to onMemberClick.
 * The label column takes whatever width is left, so long text is cut with an ellipsis instead of
 * pushing the arrow out of the row.
 */
package hk.norrezo.ui.screen.menu.main.component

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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

/**
 * Either label may be blank, which removes it from the layout, and avatarUrl may be null.
 */
@Composable
fun MenuMemberHeader(
    avatarUrl: String? = null,
    text1: String,
    text2: String,
    onMemberClick: () -> Unit,
) {
    // heightIn with one argument sets only a 100dp minimum, so the row can still grow taller if
    // its content needs it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(100.dp)
            .clickable(
                onClick = onMemberClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // The white 2dp border is drawn by this 70dp circle, and its transparent colours let only
        // the image and the border show.
        Surface(
            shape = CircleShape, color = Color.Transparent, contentColor = Color.Transparent,
            border = BorderStroke(2.dp, Color.White),
            modifier = Modifier.size(70.dp)
        ) {
            // The image asks for 80dp, but the 70dp parent caps it, so it fills the circle. With a
            // null avatarUrl, Coil's fallback defaults to the error painter, so the placeholder
            // shows then too.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(avatarUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(80.dp),
                // shown when the avatar cannot be loaded
                error = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(data = R.drawable.ic_placeholder_member)
                        .build(), contentScale = ContentScale.Crop
                ),
                contentScale = ContentScale.Crop,
            )
        }
        // weight(1f) gives the labels only the width left after the spacers, avatar and arrow,
        // which is what lets the ellipsis take effect.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When only one label is non-blank, it sits alone at the top of the column, and the
            // row still centres that column vertically.
            if (text1.isNotBlank()) {
                Text(
                    text = text1,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            if (text2.isNotBlank()) {
                Text(
                    text = text2,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
        // The 8dp start padding keeps the arrow away from the end of the labels.
        KeyboardArrowRightIcon(
            Modifier.padding(start = 8.dp).size(16.dp, 16.dp),
            Color.White
        )
        // This mirrors the leading 16dp spacer so the arrow keeps the same inset as the avatar.
        Spacer(modifier = Modifier.width(16.dp))
    }
}
