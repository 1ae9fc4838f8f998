/*
 * Shows a fixed heading block: a title and, below it, a dimmed hint, both inset 16dp from the left
 * and right. It takes no parameters and holds no state, so it always shows the same two string
 * resources.
 */
package hk.norrezo.ui.screen.download.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

@Composable
fun AutoDownloadSection() {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 40dp top gap separates this block from whatever the parent lays out above it.
        Spacer(modifier = Modifier.height(40.dp))

        // Title Text
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = stringResource(R.string.download_playlist_auto_download),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )

        // Auto Download Hint Text
        Spacer(modifier = Modifier.height(4.dp))

        // The hint uses onSurface at half alpha, so it reads as secondary to the title while still
        // following the current theme's colour.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = stringResource(R.string.download_playlist_auto_download_hint),
            fontSize = 13.sp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
    }
}
