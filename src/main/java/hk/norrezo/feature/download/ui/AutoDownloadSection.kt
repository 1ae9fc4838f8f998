/*
 * Shows a fixed title and a dimmed explanation line that introduce the auto-download settings
 * group. It takes no parameters, reads no state and handles no clicks.
 */
package hk.norrezo.feature.download.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.download.R

@Composable
fun AutoDownloadSection() {
    // The 16dp start and end padding lines this text up with the 16dp leading spacers used in
    // AutoDeleteSection's row.
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The 40dp top gap sets this group well apart from the content above it.
        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = stringResource(id = R.string.download_playlist_auto_download),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // A smaller 13sp size and 50% alpha set this hint below the 17sp medium-weight title.
        Text(
            text = stringResource(id = R.string.download_playlist_auto_download_hint),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            fontSize = 13.sp,
        )
    }
}
