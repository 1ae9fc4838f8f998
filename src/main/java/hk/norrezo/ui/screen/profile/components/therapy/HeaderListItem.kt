/*
 * Builds a full-screen Compose header with a bold title, a horizontally scrolling block of two
 * staggered rows of thumbnail cards, and a down-arrow icon. HeaderListItem reads everything from
 * the HeaderListItemUiState it is given. It draws each card through the private Item composable,
 * which reports the card's Key to onItemClick, and tapping the arrow calls onScrollDown. No state
 * is kept here, so what is shown changes only when a new uiState is passed in.
 */
package hk.norrezo.ui.screen.profile.components.therapy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.Key

@Composable
fun HeaderListItem(
    uiState: HeaderListItemUiState,
    onScrollDown: () -> Unit,
    onItemClick: (key: Key) -> Unit,
) {
    // Reading the configuration composition local sizes the Box to exactly one screen in dp, for
    // example 411 by 891, and recomposes it when the screen size changes, such as on rotation.
    val configuration = LocalConfiguration.current

    Box(
        modifier = Modifier
            .size(width = configuration.screenWidthDp.dp, height = configuration.screenHeightDp.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.size(100.dp))

            Text(
                text = uiState.title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.size(100.dp))

            // The LazyRow holds a single item, so both rows scroll together as one block and every
            // card is composed at once rather than lazily.
            LazyRow {
                item {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each card takes 136dp (120dp wide plus 8dp padding on each side), and
                        // the spacer after it adds 40dp, so cards repeat every 176dp in a row.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Add a Spacer to create space on the left
                            Spacer(modifier = Modifier.size(60.dp))

                            // A 40dp spacer follows every card, including the last one, which
                            // leaves a trailing gap at the end of the row.
                            uiState.firstRowItems.forEach {
                                Item(it, onItemClick = onItemClick)
                                Spacer(Modifier.size(40.dp))
                            }
                        }
                        // This row starts at a 140dp inset against 60dp for the first row, so its
                        // cards sit 80dp further right, close to half of the 176dp card step,
                        // which gives the staggered look.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Add a Spacer to create space on the left
                            Spacer(modifier = Modifier.size(140.dp))

                            uiState.secondRowItems.forEach {
                                Item(it, onItemClick = onItemClick)
                                Spacer(Modifier.size(40.dp))
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.size(16.dp))

            // The 40dp icon is also the whole touch area for onScrollDown.
            Icon(
                painterResource(R.drawable.ic_keyboard_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = onScrollDown),
                tint = Color.White
            )
        }
    }
}

@Composable
private fun Item(state: HeaderListItemUiState.ItemUiState, onItemClick: (key: Key) -> Unit) {
    // The padding comes before clickable, so the 8dp margin around the card does not respond to
    // taps. Only the 120dp-wide content area reports state.key.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .width(120.dp)
            .wrapContentHeight()
            .clickable { onItemClick(state.key) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Thumbnail image
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(state.thumbnail)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            contentScale = ContentScale.Crop
        )

        // Title
        Text(
            text = state.title,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
