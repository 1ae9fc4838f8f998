/*
 * Renders one list card from a ButtonListItemUiState. The card shows a 64 dp cropped icon loaded
 * from the state's icon value, then the title, then the subtitle, then a full-width button.
 * Tapping the button sends the item's Key back to the caller through onClick.
 */
package hk.norrezo.feature.profile.library.component.therapy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.ExpandableText

@Composable
fun ButtonListItem(
    uiState: ButtonListItemUiState,
    onClick: (Key) -> Unit,
) {
    // The surface background sits on the outer Box, so the Column's 16 dp padding is painted in
    // that colour too.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(uiState.icon).build(),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = uiState.title,
            )
            ExpandableText(text = uiState.subtitle)

            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(uiState.key) },
                text = uiState.button,
            )
        }
    }
}
