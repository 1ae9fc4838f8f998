/*
 * Renders fixed sample content for previews. One function shows VideoScreen in its Success state
 * with ten generated list items. The other shows the starred-video title string as centered,
 * medium-weight text. Neither function reads shared state or depends on call order.
 */
package hk.norrezo.ui.screen.collection.video.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.list.VideoListItemUiState

object ComposableSingletonsVideoScreen {
    @Composable
    internal fun getVideoListPreview() {
        // Titles run from "Title #0" to "Title #9", and every item shares the same id and has no
        // thumbnail.
        val items = List(10) {
            VideoListItemUiState(
                id = "",
                thumbnail = null,
                title = "Title #$it",
                subtitle = "Subtitle",
                isExplicit = false,
                isOffair = false,
            )
        }

        VideoScreen(
            uiState = VideoUiState.Success(items),
        )
    }

    @Composable
    internal fun getStarredTitlePreview() {
        val title = stringResource(R.string.collection_starred_video_title)
        // Long titles are cut at two lines and end with an ellipsis.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
