/*
 * Draws a row of optional action buttons, with download and star at the start and shuffle pushed
 * to the far end. A button appears only when its click callback is non-null, so callers choose the
 * actions by which lambdas they pass. isFavourite only has an effect when onFavouriteClick is
 * given.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton

@Composable
fun FunctionBar(
    modifier: Modifier = Modifier,
    onDownloadClick: (() -> Unit)? = null,
    isFavourite: Boolean = false,
    onFavouriteClick: (() -> Unit)? = null,
    onShuffleClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The caller's modifier is applied to this Row, not to the outer Column.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            onDownloadClick?.let {
                DownloadButton(onClick = it)
                // The gap is added only with the download button, so there is no leading space
                // without it.
                Spacer(Modifier.width(10.dp))
            }

            onFavouriteClick?.let {
                StarButton(
                    isFavourite = isFavourite,
                    onClick = it,
                )
            }

            // Takes all leftover width, so shuffle stays at the end even when no other buttons
            // come before it.
            Spacer(Modifier.weight(1f))

            onShuffleClick?.let {
                ShuffleButton(onClick = it)
            }
        }
    }
}
