/*
 * Replaces the media control area of the route controller dialog with a Compose view that shows a
 * thumbnail, a title and a subtitle. The view reads the public uiState holder during composition,
 * so assigning a new UiState recomposes the card, and setting it to null leaves only the empty
 * fixed-height box.
 */
package hk.norrezo.feature.cast

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.mediarouter.app.MediaRouteControllerDialog
import coil3.compose.AsyncImage

class CustomMediaRouteControllerDialog(context: Context) : MediaRouteControllerDialog(context) {
    /**
     * Starts as an empty UiState, so the card shows blank text and no image until a caller assigns
     * real values.
     */
    val uiState: MutableState<UiState?> = mutableStateOf(UiState())

    data class UiState(
        val title: String = "",
        val subtitle: String = "",
        val thumbnail: String? = null,
    )

    @Composable
    private fun MetadataCard(state: UiState) {
        Row(
            modifier = Modifier.fillMaxSize().padding(
                start = 16.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Size.ORIGINAL asks for the image at its full size, and Crop then fills the 60 dp
            // square; with a null thumbnail there is nothing to load.
            AsyncImage(
                model = coil3.request.ImageRequest.Builder(LocalContext.current)
                    .data(state.thumbnail)
                    .size(coil3.size.Size.ORIGINAL)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
                    start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // With maxLines = 1, long titles and subtitles stay on one row inside the 76 dp
                // box.
                Text(text = state.title, maxLines = 1)
                Text(text = state.subtitle, maxLines = 1)
            }
        }
    }

    override fun onCreateMediaControlView(savedInstanceState: Bundle?): View {
        val view = ComposeView(context)
        view.setContent {
            Box(
                modifier = Modifier.fillMaxWidth().height(76.dp), contentAlignment = Alignment.TopStart
            ) {
                // Reading uiState.value here subscribes this composition to the state, which is
                // what drives recomposition when it changes.
                uiState.value?.let { MetadataCard(it) }
            }
        }
        return view
    }
}
