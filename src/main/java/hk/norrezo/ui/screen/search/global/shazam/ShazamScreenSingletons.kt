/*
 * Defines one dimmed text label for use inside a row.
 */
package hk.norrezo.ui.screen.search.global.shazam

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R

/**
 * Alpha 0.5f halves the opacity of the current MaterialTheme onSurface color, so the label follows
 * whichever color scheme is active.
 */
@Composable
fun RowScope.shazamAgainContent() = Text(
    text = stringResource(R.string.shazam_again),
    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
)
