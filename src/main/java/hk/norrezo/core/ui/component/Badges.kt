/*
 * Renders a titled list of badges from a BadgeUiState. Badges draws nothing when the list is null
 * or empty; otherwise it draws spacing, a title and one BadgeItem row per entry, in list order.
 * Each row loads its image asynchronously with Coil beside its description.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.R

@Composable
fun Badges(
    uiState: BadgeUiState
) {
    // An empty state emits no composables, so no title or spacing is left behind.
    if (uiState.list.isNullOrEmpty()) {
        return
    }
    // 这个徽章栏的标题
    Spacer(modifier = Modifier.height(20.dp))
    Text(
        text = stringResource(R.string.audio_badge_title),
        modifier = Modifier.alpha(0.8f).fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp
    )
    Spacer(modifier = Modifier.size(10.dp))
    // The title still shows even if BadgeItem skips every entry.
    uiState.list.forEach { item ->
        BadgeItem(item.imagePath, item.description);
    }

}

@Composable
private fun BadgeItem(image: String?, des: String?) {
    // An entry with a blank path or description draws no row at all.
    if (image.isNullOrBlank() || des.isNullOrBlank()) {
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The image is cropped to fill a 40 dp square. With a null contentDescription, screen
        // readers rely on the text beside it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            modifier = Modifier.alpha(0.8f).wrapContentWidth(),
            text = des,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp
        );
    }
}
