/*
 * Shows a centred error screen: a fixed 160dp illustration, a gap, and then a bold title with a
 * smaller body line chosen by the error state. The caller's modifier sizes the outer Box, which
 * centres a full-width column inside it. Only ContentNotAvailable and Offline get text. Any other
 * state shows just the image and the spacer.
 */
package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import hk.norrezo.feature.profile.R

@Composable
fun Error(
    modifier: Modifier,
    uiState: ErrorUiState,
) {
    // The caller decides the box's size. The content is centred both ways within whatever space
    // that gives.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // With 16dp side padding, long messages wrap inside the screen edges instead of touching
        // them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With crossfade off, the drawable appears at once. Inside only scales an image down
            // to fit the 160dp square and never enlarges it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.img_re_subscription)
                    .crossfade(false)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                modifier = Modifier.size(160.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // States are compared by equality, so each branch matches one exact value.
            if (uiState == ErrorUiState.ContentNotAvailable) {
                Text(
                    text = stringResource(R.string.profile_error_content_not_available_message1),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // An 8dp gap separates the 24sp title from the 14sp explanation below it.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.profile_error_content_not_available_message2),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            } else if (uiState == ErrorUiState.Offline) {
                // This uses the same title, gap and body layout as the branch above, so both
                // errors look alike apart from their wording.
                Text(
                    text = stringResource(R.string.profile_error_offline_message1),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.profile_error_offline_message2),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
