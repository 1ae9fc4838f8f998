/*
 * Draws the download icon at a fixed 24 by 24 dp, tinted with the theme's primary color.
 */
package hk.norrezo.ui.screen.download.remote.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

@Composable
internal fun downloadIcon() {
    // A null contentDescription means accessibility services treat the icon as decorative.
    Icon(
        painter = painterResource(id = R.drawable.ic_download),
        contentDescription = null,
        modifier = Modifier.size(24.dp, 24.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
