/*
 * Renders one artist category row in search as a full-width tappable line of text with a divider
 * under it. Only the text field of the state is displayed, but a tap wraps the whole state in an
 * ArtistCategoryItemClick, so the handler also receives the id and tag.
 */
package hk.norrezo.feature.search.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme

@Composable
fun ArtistCategoryItem(
    uiState: ArtistCategoryItemUiState,
    onClick: (ArtistCategoryItemClick) -> Unit = {},
) {
    // The click modifier sits on the outer Box, not the padded Column, so the entire width,
    // padding included, responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke(ArtistCategoryItemClick(uiState)) },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
        ) {
            // The 16dp vertical padding sets the row height, while the Column's 8dp side padding
            // also insets the divider.
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = uiState.text,
                color = MaterialTheme.colors.onSurface,
            )
            Divider()
        }
    }
}

@Preview("Light", locale = "zh-rHK")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "zh-rHK")
@Composable
private fun Preview() {
    MoovTheme {
        Surface {
        }
    }
}
