/*
 * Renders the therapy library screen. A full-screen box keeps an auto-scrolling background behind
 * content that crossfades between an intro page and a scrolling list of sections. TherapyScreen
 * reads everything from TherapyUiState and only passes callbacks down, and the welcome flag
 * decides which page shows. MainScreen lays out five keyed list items, and each section shows a
 * fixed-size placeholder while its state is null. The one interaction handled here is the header's
 * therapy tap, which scrolls the list to the second item.
 */
package hk.norrezo.feature.profile.library.therapy

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.profile.R as ProfileRes
import hk.norrezo.feature.profile.library.component.AutoScrollBackground
import hk.norrezo.feature.profile.library.component.therapy.ArtistListItem
import hk.norrezo.feature.profile.library.component.therapy.ButtonListItem
import hk.norrezo.feature.profile.library.component.therapy.GridListItem
import hk.norrezo.feature.profile.library.component.therapy.HeaderListItem

@Composable
fun TherapyScreen(
    uiState: TherapyUiState,
    onWelcome: () -> Unit,
    onCategoryClick: (key: Key) -> Unit,
    onButtonClick: (key: Key) -> Unit,
    onArtistClick: (id: String) -> Unit,
    onGridClick: (key: Key) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // 1. Keep Background always in the same position
        AutoScrollBackground(uiState.background)

        // 2. Animate the content transition
        Crossfade(targetState = uiState.welcome) { isWelcome ->
            if (isWelcome) {
                // Only onWelcome reaches the intro page, and nothing in this file changes welcome,
                // so leaving this page depends on the caller updating uiState.
                WelcomeScreen(
                    onWelcome = onWelcome,
                )
            } else {
                MainScreen(
                    uiState = uiState,
                    onItemClick = onCategoryClick,
                    onButtonClick = onButtonClick,
                    onArtistClick = onArtistClick,
                    onGridClick = onGridClick,
                )
            }
        }
    }
}

@Composable
private fun WelcomeScreen(
    onWelcome: () -> Unit,
) {
    // Three boxes with weight 1f split the height left after the fixed 128dp image equally. On an
    // 800dp screen each box gets (800 - 128) / 3 = 224dp, with the title and intro text centred in
    // theirs.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(ProfileRes.string.therapy_title),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Image(
            modifier = Modifier.size(128.dp),
            painter = painterResource(ProfileRes.drawable.img_tm_headphone),
            contentDescription = null,
        )

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(ProfileRes.string.therapy_intro_text),
                color = Color.White,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
        }

        // TopStart alignment pins the button to the top of its third, just under the intro text,
        // instead of centring it.
        Box(
            modifier = Modifier.fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            GreenButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                onClick = onWelcome,
                text = stringResource(ProfileRes.string.therapy_into_button)
            )
        }
    }
}

@Composable
private fun MainScreen(
    uiState: TherapyUiState,
    onItemClick: (key: Key) -> Unit,
    onButtonClick: (key: Key) -> Unit,
    onArtistClick: (id: String) -> Unit,
    onGridClick: (key: Key) -> Unit,
) {
    val listState = rememberLazyListState()
    // scrollDown is a one-shot trigger. A header tap sets it true, which launches the effect
    // below.
    var scrollDown by remember { mutableStateOf(false) }

    // Because the effect is keyed on scrollDown, resetting it to false restarts the effect with
    // nothing to do. This lets a later tap change the key again and scroll once more. Without the
    // reset, a second tap would set true over true and nothing would happen.
    LaunchedEffect(scrollDown) {
        if (scrollDown) {
            // Index 1 is the button section, so this brings that section to the top and pushes the
            // header above the viewport.
            listState.animateScrollToItem(1)
            scrollDown = false
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // Fixed string keys keep each section's place in the list stable. Each contentType is used
        // once, so composition reuse happens only between the same section across updates.
        item(
            key = "header_list_item",
            contentType = "header"
        ) {
            uiState.headerListItemUiState?.let {
                HeaderListItem(
                    uiState = it,
                    onTherapyClick = { scrollDown = true },
                    onCategoryClick = onItemClick,
                )
            } ?: PlaceHolder()
        }

        item(
            key = "button_list_item",
            contentType = "button"
        ) {
            uiState.buttonListItemUiState?.let {
                ButtonListItem(uiState = it, onButtonClick = onButtonClick)
            } ?: PlaceHolder()
        }

        item(
            key = "artist_list_item",
            contentType = "artist"
        ) {
            uiState.artistListItemUiState?.let {
                ArtistListItem(uiState = it, onArtistClick = onArtistClick)
            } ?: PlaceHolder()
        }

        item(
            key = "grid_list_item",
            contentType = "grid"
        ) {
            uiState.gridListItemUiState?.let {
                GridListItem(uiState = it, onGridClick = onGridClick)
            } ?: PlaceHolder()
        }

        // The footer adds 72dp of blank space after the grid, so the grid can scroll up past the
        // bottom edge.
        item(key = "footer_list_item", contentType = "footer") {
            Box(Modifier.height(72.dp))
        }
    }

}

@Composable
private fun PlaceHolder() {
    // A fixed 200dp square, so every empty section takes the same height no matter how large its
    // loaded content will be.
    Box(Modifier.size(200.dp))
}
