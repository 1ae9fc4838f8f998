/*
 * Draws the header of an artist library screen and picks its layout from the current window width
 * class. Compact widths get a tall empty banner box with the title over its bottom-left corner,
 * then a surface-coloured action row below it. Other widths get a circular 200dp thumbnail next to
 * a column holding the title and actions. Both layouts read the same HeaderUiState and send user
 * actions only through onClick, as ArtistClick.Favourite or ArtistClick.Shuffle. The title is left
 * out when blank, and shuffle shows only when shuffleEnabled is true.
 */
package hk.norrezo.feature.profile.library.artist.main.component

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
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.feature.profile.library.artist.ArtistClick
import hk.norrezo.feature.profile.library.artist.main.ArtistUiState

@Composable
fun Header(
    uiState: ArtistUiState.HeaderUiState,
    values: PaddingValues = PaddingValues(),
    onClick: (Click) -> Unit = {},
) {
    // The width class comes from LocalWindowSizeProvider, so a value must be provided above this
    // composable. Compact takes the first branch and every other class falls to else.
    when (LocalWindowSizeProvider.current.widthSizeClass) {
        WindowWidthSizeClass.Compact -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val configuration = LocalConfiguration.current
            // For example, a 400dp-wide screen with a 24dp top padding gives a box 8 + (400 − 24)
            // = 384dp tall.
            val width = configuration.screenWidthDp.dp

            // Square-ish header area sized from the screen width, minus the top inset
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp + (width - values.calculateTopPadding())),
                contentAlignment = Alignment.BottomStart
            ) {
                // A title that is empty or only whitespace skips the Text, but the box keeps its
                // full height.
                if (uiState.title.isNotBlank()) {
                    // The text is white with a half-transparent black shadow shifted 4 units right
                    // and down, so it has an outline against whatever is drawn behind the box.
                    Text(
                        modifier = Modifier.padding(start = 15.dp, bottom = 40.dp),
                        text = uiState.title,
                        color = Color.White,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        style = LocalTextStyle.current.copy(
                            shadow = Shadow(
                                color = Color(0x80000000),
                                offset = Offset(4f, 4f),
                                blurRadius = 4f
                            )
                        ),
                    )
                }
            }
            // The background comes before padding, so the surface colour also fills the padded
            // edges.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 8.dp,
                        bottom = 16.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The star only shows isFavourite. Tapping it emits ArtistClick.Favourite and
                // changes nothing here, so the caller must supply a new uiState before the star
                // changes.
                StarButton(uiState.isFavourite) {
                    onClick(ArtistClick.Favourite)
                }
                // The weighted spacer takes the free width and pushes the shuffle button to the
                // far side. When shuffle is hidden, the star sits alone at the start.
                Spacer(modifier = Modifier.weight(1f))
                if (uiState.shuffleEnabled) {
                    ShuffleButton(onShuffleClick = { onClick(ArtistClick.Shuffle) })
                }
            }
        }

        else -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A fixed 200dp circle clips the image to a round avatar in the wider layout.
            Surface(
                modifier = Modifier.size(200.dp),
                shape = CircleShape,
            ) {
                // Coil loads uiState.thumbnail and crops it to fill the circle. If the load fails,
                // ic_error_artist is drawn instead.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .build(),
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    error = painterResource(R.drawable.ic_error_artist),
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // There is no banner behind the title here, so it uses onSurface colour and no
                // shadow.
                if (uiState.title.isNotBlank()) {
                    Text(
                        modifier = Modifier.padding(start = 15.dp),
                        text = uiState.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // The fixed 16dp gap separates the title from the action row below it.
                Spacer(modifier = Modifier.size(16.dp))
                // Same favourite and shuffle controls as the compact row, so both layouts emit
                // identical clicks.
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    StarButton(uiState.isFavourite) {
                        onClick(ArtistClick.Favourite)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    if (uiState.shuffleEnabled) {
                        ShuffleButton(onShuffleClick = { onClick(ArtistClick.Shuffle) })
                    }
                }
            }
        }
    }
}

/**
 * Four previews cover light and dark themes, each on the default device and on a landscape pixel_5
 * spec.
 */
@Preview(name = "Light")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark")
@Preview(
    device = "spec:parent=pixel_5,orientation=landscape",
    name = "Light"
)
@Preview(
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark"
)
@Composable
private fun Preview() {
    MoovTheme {
        // The long, repeated title shows how the text wraps in both layouts. The empty trailing
        // lambda is the onClick handler, so clicks in the preview do nothing.
        Header(
            uiState = ArtistUiState.HeaderUiState(
                title = "Artist Name Artist Name Artist Name Artist Name Artist Name"
            )
        ) {}
    }
}
