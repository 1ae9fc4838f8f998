/*
 * Shows a pink banner with an error count, composed only when the count is positive; otherwise it
 * emits nothing and takes no space. The banner stacks one message above a row that pairs the
 * count, in large type, with a second message. Fixed spacers frame the content, and a preview
 * renders it with a count of five.
 */
package hk.norrezo.ui.screen.download.restore.select.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme

@Composable
fun SelectError(errorCount: Int) {
    // A count of zero or below composes nothing, so the banner vanishes entirely rather than
    // leaving an empty coloured bar.
    if (errorCount > 0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF89494)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.restore_download_select_error1),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = Color.White,
                fontSize = 14.sp,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 16dp spacers at both ends of the row match the 16dp start and end padding of
                // the first message, so the number lines up with the text above it.
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = errorCount.toString(),
                    color = Color.White,
                    fontSize = 28.sp,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.restore_download_select_error2),
                    color = Color.White,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.size(16.dp))
            }
            // Gives the banner 12dp of space at the bottom, matching the 12dp spacer at the top.
            Spacer(modifier = Modifier.size(12.dp))
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MoovTheme {
        // A count of five takes the visible branch, so the preview shows the banner.
        SelectError(5)
    }
}
