/*
 * Holds two stored composable lambdas: one renders ConcertScreen with fixed sample data in a
 * Success state, and the other draws the localized concert collection title.
 */
package hk.norrezo.feature.collection.concert.main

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

internal object ComposableSingletonsConcertScreen {
    internal val sampleConcertScreen: @Composable () -> Unit = {
        ConcertScreen(
            uiState = ConcertUiState.Success(
                list = List(10) {
                    // List(10) passes each index from 0 to 9, so items get ids "0" to "9" and
                    // titles "Title #0" to "Title #9"; the unnamed second argument is always null.
                    GridItemUiState.Concert(
                        id = it.toString(),
                        null,
                        title = "Title #$it",
                        subtitle = "Subtitle",
                    )
                }
            )
        )
    }

    /**
     * The title is centered and capped at two lines, with any overflow cut off by an ellipsis.
     */
    internal val concertTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.collection_concert_title),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
