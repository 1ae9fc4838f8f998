/*
 * Shows a profile banner module as a rounded, shadowed image card inset 16dp on each side. It
 * loads the image from uiState.banner and reports a tap as a banner click that carries the row's
 * key. The box behind the card gives the row the theme's surface colour.
 */
package hk.norrezo.ui.screen.profile.components.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.click.throttleClickable

@Composable
fun BannerRow(
    uiState: ModuleUiState.BannerRowUiState,
    onClick: (click: Click) -> Unit,
) {
    Box(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // Width fills the row less the padding, and the 4.4444447 aspect ratio sets the height: on
        // a 360dp row the card is 328dp wide and about 73.8dp tall. The Float form of
        // RoundedCornerShape takes its 12 in pixels, not dp.
        Surface(
            shape = RoundedCornerShape(12f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .aspectRatio(4.4444447f),
            shadowElevation = 8.dp
        ) {
            // A failed load shows the error album drawable, and FillWidth scales the image to the
            // card's width. The click lambda is remembered for each onClick and uiState pair, so
            // throttleClickable gets the same callback across recompositions while those inputs
            // stay the same.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.banner)
                    .build(),
                error = painterResource(id = R.drawable.ic_error_album),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .throttleClickable(onClick = remember(onClick, uiState) { { onClick(ListItemClick.Banner(uiState.key)) } }),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
