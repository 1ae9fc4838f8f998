package hk.norrezo.ui.screen.search.global.artist.detail.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A tab of the artist category pager. The tab row's indicator marks the current page, so the tab
 * itself is never drawn as selected.
 */
@Composable
fun PagerTab(
    title: String,
    onSelected: () -> Unit,
) {
    // Tab hands its content colour to its children, and both are transparent here. The Text must
    // set onSurface itself, or the title would be invisible. Because selected stays false, the tab
    // never switches colour when tapped.
    Tab(
        selected = false,
        onClick = onSelected,
        selectedContentColor = Color.Transparent,
        unselectedContentColor = Color.Transparent,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
