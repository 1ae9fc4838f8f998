/*
 * Holds two composable lambdas as JVM static fields on a singleton object, so each is one shared
 * instance. previewContent wraps sample items in VideoUiState.Success and renders VideoScreen,
 * while titleText draws the starred-video title.
 */
package hk.norrezo.feature.collection.video.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.collection.R

object ComposableSingletonsVideoScreenKt {
  // Sample screen content with ten placeholder items
  @JvmField
  val previewContent: @Composable () -> Unit = {
    val videos = (0..9).map { i ->
      productListItemUiState {
        // i runs from 0 to 9, giving titles "Title #0" through "Title #9".
        title = "Title #$i"
        // Every item gets the same subtitle.
        subtitle = "Subtitle"
      }
    }
    VideoScreen(uiState = VideoUiState.Success(videos))
  }

  /**
   * The title is centred, wraps to at most two lines and ends in an ellipsis past that, at a fixed
   * 17sp size.
   */
  @JvmField
  val titleText: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.collection_starred_video_title),
      color = MaterialTheme.colorScheme.onSurface,
      fontSize = 17.sp,
      fontWeight = FontWeight.Medium,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
    )
  }
}
