/*
 * Draws a full-width section heading in dimmed surface text, with padding above and below only,
 * aligned to the top start.
 */
package hk.norrezo.ui.screen.search.global.artist.main.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Header(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Halving the onSurface alpha makes the heading fainter than the full-opacity category
        // rows, which sets it apart from them.
        Text(text = text, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
    }
}
