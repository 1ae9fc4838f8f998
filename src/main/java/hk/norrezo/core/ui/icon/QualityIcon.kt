/*
 * Draws one audio-quality badge image for the given QualityIconUiState. The when block maps each
 * of the four states to its own drawable resource. Each drawable is loaded through Coil's async
 * painter, built with the current Android context. Every branch uses the same 1 dp padding and 28
 * by 16 dp size, so switching states keeps the same layout footprint.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import hk.norrezo.core.ui.R

/**
 * Takes a single state, so it shows exactly one badge per call; to show several badges, call it
 * once for each.
 */
@Composable
fun QualityIcon(
    uiState: QualityIconUiState
) {
    // The Row has one child; Start and Top pin the badge to the top-left of whatever space the Row
    // gets.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The when has one branch per QualityIconUiState subclass, so each new subclass needs its
        // own branch and drawable here.
        when (uiState) {
            // A null contentDescription marks the badge as decorative, so accessibility services
            // skip it. Padding comes before size, so the image is 28 by 16 dp and the total
            // footprint is 30 by 18 dp.
            QualityIconUiState.Support128kbps -> Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(
                        LocalContext.current
                    )
                        .data(R.drawable.ic_128kbps)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp)
            )
            QualityIconUiState.Support320kbps -> Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(
                        LocalContext.current
                    )
                        .data(R.drawable.ic_320kbps)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp)
            )
            QualityIconUiState.Support16bit -> Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(
                        LocalContext.current
                    )
                        .data(R.drawable.ic_16bit)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp)
            )
            QualityIconUiState.Support24bit -> Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(
                        LocalContext.current
                    )
                        .data(R.drawable.ic_24bit)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp)
            )
        }
    }
}
