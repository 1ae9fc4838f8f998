/*
 * Shows a centered header with the track title above the artist name, fading in when the state is
 * Metadata and fading out when it is None. Each line is cut to a single line with an ellipsis, so
 * long titles never push the layout taller.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * @param uiState [InfoBarUiState] to be displayed.
 */
@Composable
fun InfoBar(uiState: InfoBarUiState) {
    // Visibility depends only on the state's type, so moving from one Metadata value to another
    // keeps the bar shown and just swaps the text.
    AnimatedVisibility(
        uiState is InfoBarUiState.Metadata,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The content still composes during the fade-out, while uiState is already None. This
        // check skips the column then, so the text vanishes at once instead of fading. It also
        // smart-casts uiState so title and artistName can be read.
        if (uiState is InfoBarUiState.Metadata) {
            with(uiState) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // Leaves a 4 dp gap between the title and the artist line.
                    Spacer(modifier = Modifier.size(4.dp))

                    // The artist line uses a smaller size and 80% opacity, so it reads as
                    // secondary to the title.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(0.8f),
                        text = artistName,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
