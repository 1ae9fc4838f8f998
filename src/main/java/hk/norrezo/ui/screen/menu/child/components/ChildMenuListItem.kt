/*
 * Renders one row of a child menu list in two forms: one built from a ChildMenuListItemUiState,
 * the other from an image model and optional text. Both use the same layout. Each is a full-width
 * clickable row at least 68 dp tall, with a 16 dp leading gap, a thumbnail, and a text that takes
 * the remaining width through weight(1f). The state-driven form wraps the row's key into a
 * ChildMenuClick for its callback, while the other hands taps to a plain lambda.
 */
package hk.norrezo.ui.screen.menu.child.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun ChildMenuListItem(
    uiState: ChildMenuListItemUiState,
    onClick: (Click) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp)
                .clickable {
                    // A row with a null target stays clickable but sends nothing, so onClick fires
                    // only when a key is present.
                    uiState.target?.let {
                        onClick(ChildMenuClick(it))
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.size(16.dp))
            AudioListThumbnail(uiState.icon)
            Text(
                text = multiLanguageResource(uiState.text),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .weight(1f)
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Takes the click, image model and text directly instead of a UiState, so the callback receives no
 * key or other data.
 */
@Composable
fun ChildMenuListItem(
    onClick: () -> Unit,
    image: Any?,
    text: String?,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp)
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.size(16.dp))
            // The image is cropped to fill a fixed 60 dp rounded square, so every image gives the
            // same row height, and a failed load shows ic_error_album instead.
            Surface(modifier = Modifier.size(60.dp), shape = RoundedCornerShape(12.dp)) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(image).build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }
            // With null text no Text is placed, so nothing takes the weighted width and the row
            // holds only the spacer and the image.
            text?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .weight(1f)
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                )
            }
        }
    }
}
