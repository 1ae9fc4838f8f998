package hk.norrezo.ui.screen.search.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shown in place of results when a search finds nothing: a title line and a hint below it.
 */
@Composable
fun NoResult(
    title: String,
    message: String,
) {
    // The column is top-aligned under 48dp of padding, so the message sits near the top, not in
    // the screen's middle. The 32dp side padding makes long text wrap short of the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, top = 48.dp, end = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // An 8dp gap between the bold title and the hint.
        Spacer(modifier = Modifier.height(8.dp))
        // Half-alpha onSurface dims the hint against the title in both light and dark colour
        // schemes.
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
