/*
 * Draws the centred, primary-coloured 16sp label for the artist delete button; the RowScope
 * receiver means it can only be called inside a row, such as a button's content.
 */
package hk.norrezo.feature.collection.artist.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.collection.R

@Composable
fun RowScope.DeleteButtonLabel() {
    Text(
        text = stringResource(R.string.collection_artist_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}
