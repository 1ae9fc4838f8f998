/*
 * Holds two composable lambdas as single shared instances. One is a preview of ArtistScreen in its
 * Success state with ten sample artist tiles. The other is the screen's centred title text.
 */
package hk.norrezo.feature.collection.artist.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.collection.R

object ComposableSingletonsArtistScreen {
	@JvmField
	val sampleArtistScreen: @Composable () -> Unit =
		@Composable {
			// The preview list is built with List(10), giving preview indices 0 through 9;
			// filterUiState keeps its default.
			ArtistScreen(
				uiState = ArtistUiState.Success(list = List(10) { GridItemUiState.Artist.preview(it) }),
			)
		}

	@JvmField
	val artistTitle: @Composable () -> Unit =
		@Composable {
			// A long localised title is cut to two lines and ends with an ellipsis.
			Text(
				text = stringResource(R.string.collection_artist_title),
				color = MaterialTheme.colorScheme.onSurface,
				fontSize = 17.sp,
				fontWeight = FontWeight.Medium,
				textAlign = TextAlign.Center,
				overflow = TextOverflow.Ellipsis,
				maxLines = 2,
			)
		}
}
