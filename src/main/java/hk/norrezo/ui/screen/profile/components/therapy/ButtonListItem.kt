/*
 * Draws one list entry from a ButtonListItemUiState: a cropped 64dp icon loaded asynchronously,
 * then the title, an expandable subtitle and a full-width green button, stacked from the top and
 * centered horizontally. A tap sends only the state's key to the caller, so the parent decides
 * which entry was pressed and what to do.
 */
package hk.norrezo.ui.screen.profile.components.therapy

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
    onClick: (Key) -> Unit
) {
    Box(
        Modifier.background(MaterialTheme.colorScheme.surface),
        Alignment.TopStart
    ) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon string is passed to Coil as the request data. The content description is
            // null, so accessibility services skip the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(uiState.icon).build(),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp),
                contentScale = ContentScale.Crop
            )
            
            Text(
                text = uiState.title
            )
            
            ExpandableText(text = uiState.subtitle)
            
            // The key is read from uiState when the button is tapped and is built from type and
            // id. Two items with equal type and id report the same key.
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(uiState.key) },
                text = uiState.button
            )
            
        }
    }
}
