/*
 * Renders one artist category as a full-width row of text that can be tapped. A tap sends the
 * row's whole state back in a click event, so the caller can tell which category was chosen. The
 * previews show the row in light and dark themes.
 */
package hk.norrezo.ui.screen.search.global.artist.main.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * onClick defaults to doing nothing, so the row can be drawn without a handler, as the preview
 * does.
 */
@Composable
fun ArtistCategoryItem(uiState: ArtistCategoryItemUiState, onClick: (ArtistCategoryItemClick) -> Unit = {}) {
    Text(
        text = multiLanguageResource(resource = uiState.text),
        color = MaterialTheme.colorScheme.onSurface,
        style = LocalTextStyle.current.copy(textAlign = TextAlign.Start),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(ArtistCategoryItemClick(item = uiState)) }
            .padding(16.dp)
    )
}

@Preview(locale = "zh-rHK", name = "Light")
@Preview(locale = "zh-rHK", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = ThemeM3 {
    // Only text is displayed. The id and tag values are just carried through to the click event.
    ArtistCategoryItem(uiState = ArtistCategoryItemUiState(id = "id", text = MultiLanguage("Catalog"), tag = ""))
}
