/*
 * Draws one artist category as a full-width tappable row showing its text, then a 16 dp gap, then
 * a divider line. A tap on the row wraps the item's UiState in ArtistCategoryItemClick and passes
 * it to the caller's onClick, which does nothing by default.
 */
package hk.norrezo.feature.search.global.artist.main.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.theme.ThemeM3

@Composable
fun ArtistCategoryItem(
    uiState: ArtistCategoryItemUiState,
    onClick: (ArtistCategoryItemClick) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole UiState is passed rather than just its id, so the handler can read id,
                // text and tag.
                onClick(
                    ArtistCategoryItemClick(
                        item = uiState
                    )
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = uiState.text,
            modifier = Modifier,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The spacer sits between the text and the divider, so stacked rows are split by a divider
        // with 16 dp of space above it.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider()
    }
}

/**
 * Shows a single sample item in light and dark mode.
 */
@Preview(locale = "zh-rHK", name = "Light")
@Preview(locale = "zh-rHK", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        ArtistCategoryItem(
            uiState = ArtistCategoryItemUiState(
                id = "0",
                text = "Category",
                tag = ""
            )
        )
    }
}
