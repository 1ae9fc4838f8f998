/*
 * Shows a centered error panel: a fixed illustration above a bold title and a smaller message,
 * with the texts chosen by an ErrorUiState. The caller's modifier sizes the outer box, which
 * centers a padded column inside it. The illustration and the gap below it are drawn for every
 * state, and only the title and message pair depends on which state is passed.
 */
package hk.norrezo.ui.screen.profile.components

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
import com.ralvolin.moov.R

@Composable
fun Error(modifier: Modifier, uiState: ErrorUiState) {
    // The box takes only the given modifier, so its size, and with it the area the content is
    // centered in, comes from the caller.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The column spans the full width less 16dp on each side, and its items stack from the top
        // while the box centers the column as a whole.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Loads a drawable resource through Coil with crossfade off, drawn in a 160dp square;
            // Inside only scales the image down, never up.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.img_re_subscription)
                    .crossfade(false)
                    .build(),
                modifier = Modifier.size(160.dp),
                contentScale = ContentScale.Inside,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Both known states share one layout, a 24sp bold centered title, an 8dp gap and a
            // 14sp centered body, and differ only in string resources; None reaches the else
            // branch and adds no text.
            when (uiState) {
                ErrorUiState.Offline -> {
                    Text(
                        text = stringResource(R.string.profile_error_offline_message1),
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold

                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = stringResource(R.string.profile_error_offline_message2),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }

                ErrorUiState.ContentNotAvailable -> {
                    Text(
                        text = stringResource(R.string.profile_error_content_not_available_message1),
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold

                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = stringResource(R.string.profile_error_content_not_available_message2),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }

                else -> {}
            }

        }
    }
}
