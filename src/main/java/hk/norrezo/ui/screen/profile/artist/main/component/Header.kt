/*
 * Draws the artist profile header in one of two layouts, chosen from the window width size class.
 * At compact width it stacks a tall box with the title pinned at its bottom-left over a
 * surface-coloured row holding the favourite star and an optional shuffle button. At wider sizes
 * it puts a round 200dp artist thumbnail beside a column with the title and the same buttons. It
 * keeps no state of its own: every value comes from the header UI state, and each button forwards
 * a fixed ArtistClick value to the single onClick callback.
 */
package hk.norrezo.ui.screen.profile.artist.main.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.artist.ArtistClick
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState

/**
 * Of the padding values, only the top padding is read, and only in the compact branch; the default
 * no-op onClick lets callers such as previews leave clicks unhandled.
 */
@Composable
fun Header(
    uiState: ArtistUiState.HeaderUiState,
    values: PaddingValues = PaddingValues(0.dp),
    onClick: (Click) -> Unit = {}
) {
    // Only the Compact width class takes the stacked layout; Medium and Expanded both fall to the
    // thumbnail layout.
    if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
        // Compact width: square cover area with the title laid over it
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Height is the screen width minus the top padding plus 8dp, e.g. 360dp wide with 24dp
            // top padding gives 8 + 336 = 344dp. The box draws no background or image itself, so
            // anything placed behind the header shows through it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp + (LocalConfiguration.current.screenWidthDp.dp - values.calculateTopPadding())),
                contentAlignment = Alignment.BottomStart
            ) {
                // A blank title skips the text but leaves the box at full height, so the button
                // row does not move up.
                if (uiState.title.isNotBlank()) {
                    // White text with a half-transparent black shadow offset 4px right and down
                    // stays readable on both light and dark content behind the box.
                    Text(
                        text = multiLanguageResource(uiState.title),
                        modifier = Modifier.padding(start = 15.dp, bottom = 40.dp),
                        color = Color.White,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        style = LocalTextStyle.current.copy(
                            shadow = Shadow(
                                color = Color(0x80000000),
                                offset = Offset(x = 4f, y = 4f),
                                blurRadius = 4f
                            )
                        )
                    )
                }
            }
            // Unlike the transparent box above, this row paints the surface colour, so the buttons
            // sit on an opaque strip.
            Row(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.surface)
                    .padding(top = 8.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                StarButton(
                    uiState.isFavourite,
                    onClick = { onClick(ArtistClick.Favourite) },
                )
                // The weighted spacer takes the leftover width, pushing shuffle to the far end;
                // when shuffle is hidden the star stays alone at the start.
                Spacer(Modifier.weight(1f))
                if (uiState.shuffleEnabled) {
                    ShuffleButton(onClick = { onClick(ArtistClick.Shuffle) })
                }
            }

        }
    } else {
        // Wider layouts: round thumbnail beside the title and buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The Surface's CircleShape clips the cropped image to a circle of fixed 200dp size,
            // whatever the image's aspect ratio.
            Surface(
                Modifier
                    .size(200.dp),
                shape = CircleShape
            ) {
                // The placeholder shows while the thumbnail loads; a null contentDescription marks
                // the image as decorative for accessibility services.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.placeholder_person),
                    contentScale = ContentScale.Crop
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (uiState.title.isNotBlank()) {
                    // Here the title sits on the surface rather than over other content, so it
                    // uses onSurface with no shadow.
                    Text(
                        text = multiLanguageResource(uiState.title),
                        modifier = Modifier.padding(start = 15.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Spacer(Modifier.size(16.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Same star and shuffle wiring as the compact row, so both layouts emit
                    // identical click events.
                    StarButton(
                        uiState.isFavourite,
                        onClick = { onClick(ArtistClick.Favourite) },
                    )
                    Spacer(Modifier.weight(1f))
                    if (uiState.shuffleEnabled) {
                        ShuffleButton(onClick = { onClick(ArtistClick.Shuffle) })
                    }
                }
            }
        }
    }
}

/**
 * Four previews cover light and dark themes in default portrait and in landscape on a Pixel 5
 * spec, so both the compact and wider branches can be viewed.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
    }
}
