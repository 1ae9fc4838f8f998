/*
 * Draws one centered delete label at 16sp in the theme's primary color, with its text read from
 * string resources.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

@Composable
fun renderDeleteLabel(scope: RowScope) {
    // Text and color are resolved during composition, so the label follows the current locale and
    // theme.
    Text(
        text = stringResource(R.string.collection_audio_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}
