/*
 * Holds a shared composable lambda for the playlist edit screen's delete button, which shows its
 * localized label centered at 16sp in the theme's primary color.
 */
package hk.norrezo.ui.screen.collection.playlist.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

/**
 * An object val is created once, so every caller shares one lambda instance.
 */
internal object ComposableSingletonsPlaylistEditScreenKt {

    // Content of the delete text button
    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.collection_audio_edit_delete),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
