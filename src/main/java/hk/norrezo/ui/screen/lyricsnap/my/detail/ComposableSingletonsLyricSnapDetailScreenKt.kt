/*
 * Holds one shared composable lambda for the lyric snap detail screen's title: the my-lyric-snap
 * menu string in 17sp medium-weight onSurface text, centered and cut with an ellipsis after two
 * lines.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

/**
 * As a val in an object, the title lambda is one instance, so every caller that reads it gets the
 * same lambda.
 */
internal object ComposableSingletonsLyricSnapDetailScreenKt {
    // Centered title text of the lyric snap detail screen
    val title: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.menu_my_lyric_snap),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
