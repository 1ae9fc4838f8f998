/*
 * Holds fixed composable lambdas for the playlist info editing package: a done icon and a centred
 * description title, both tinted with the theme's onSurface colour.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.info

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.icon.DoneIcon

/**
 * Declaring them as vals in an object keeps one shared lambda instance per slot.
 */
object ComposableSingletons {
    internal val doneIconContent: @Composable () -> Unit = {
        DoneIcon(color = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Long descriptions stop at two lines and end with an ellipsis; 17.sp still follows the user's
     * font scale.
     */
    internal val playlistDescriptionText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.collection_edit_playlist_desc),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
