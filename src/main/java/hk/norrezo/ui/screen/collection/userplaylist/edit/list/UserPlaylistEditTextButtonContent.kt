/*
 * Draws the centred delete label in the theme's primary colour at 16 sp, as content for a
 * row-based slot such as a text button's.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.UserPlaylistEditTextButtonContent() {
    val text = androidx.compose.ui.res.stringResource(com.ralvolin.moov.R.string.collection_audio_edit_delete)
    val color = androidx.compose.material3.MaterialTheme.colorScheme.primary
    // The font size is built directly as TextUnit with the Sp type, which gives the same value as
    // writing 16.sp.
    androidx.compose.material3.Text(
        text = text,
        color = color,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        fontSize = androidx.compose.ui.unit.TextUnit(16f, androidx.compose.ui.unit.TextUnitType.Sp)
    )
}
