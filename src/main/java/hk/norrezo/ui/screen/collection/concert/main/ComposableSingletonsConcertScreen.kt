/*
 * Provides two composable lambdas kept as properties of a singleton object. One shows the concert
 * screen in its loaded state with ten generated sample items. The other shows the collection title
 * from string resources.
 */
package hk.norrezo.ui.screen.collection.concert.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState

/**
 * Each property is initialized once with the object, so every read returns the same lambda
 * instance rather than a new one per use.
 */
internal object ComposableSingletonsConcertScreenKt {
    // Preview content: a loaded screen with ten placeholder concerts
    val previewContent: @Composable () -> Unit = {
        ConcertScreen(
            uiState = ConcertUiState.Success(
                (0..9).map { index ->
                    ConcertGridItemUiState(
                        index.toString(),
                        null,
                        MultiLanguage("Title #$index"),
                        MultiLanguage("Subtitle"),
                    )
                }
            )
        )
    }

    /**
     * The text is resolved from resources during composition, so it follows the current
     * configuration's language; longer titles wrap to two lines and then end in an ellipsis.
     */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.collection_concert_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
