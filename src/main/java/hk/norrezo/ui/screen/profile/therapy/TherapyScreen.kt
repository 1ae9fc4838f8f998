/*
 * Renders the therapy screen as a background image with a crossfade on top that switches between a
 * welcome page and the main list, according to uiState.welcome. TherapyScreen holds no state of
 * its own and passes every click out through the callbacks it receives. The caller must therefore
 * update uiState, for example setting welcome to false after onWelcome. MainScreen lays out five
 * fixed lazy-list rows and shows a placeholder for any section whose state is still null. The
 * header asks the list to scroll through a local flag, which a LaunchedEffect picks up and then
 * resets.
 */
package hk.norrezo.ui.screen.profile.therapy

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.ui.screen.profile.components.AutoScrollBackground
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItem
import hk.norrezo.ui.screen.profile.components.therapy.ButtonListItem
import hk.norrezo.ui.screen.profile.components.therapy.GridListItem
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItem

@Composable
fun TherapyScreen(
    uiState: TherapyUiState,
    onWelcome: () -> Unit,
    onCategoryClick: (Key) -> Unit,
    onButtonClick: (Key) -> Unit,
    onArtistClick: (String) -> Unit,
    onGridClick: (Key) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Declared first, so it draws beneath the crossfaded content inside the Box.
        AutoScrollBackground(
            imageUrl = uiState.background,
        )

        // The lambda branches on its own target value `it`, so while the fade runs, the outgoing
        // content keeps the branch it had.
        Crossfade(targetState = uiState.welcome) {
            if (it) {
                WelcomeScreen(
                    onWelcome = onWelcome,
                )
            } else {
                MainScreen(
                    state = uiState,
                    onCategoryClick = onCategoryClick,
                    onButtonClick = onButtonClick,
                    onArtistClick = onArtistClick,
                    onGridClick = onGridClick,
                )
            }
        }
    }
}

@Composable
private fun MainScreen(
    state: TherapyUiState,
    onCategoryClick: (Key) -> Unit,
    onButtonClick: (Key) -> Unit,
    onArtistClick: (String) -> Unit,
    onGridClick: (Key) -> Unit,
) {
    val listState = rememberLazyListState()
    // Connects the header's callback to the coroutine below; because the effect is keyed on this
    // value, setting it to true restarts the effect.
    val scrollDown = remember { mutableStateOf(false) }
    // Scrolls past the header once it has been clicked
    LaunchedEffect(scrollDown.value) {
        if (scrollDown.value) {
            // Index 1 is the button row, which sits directly under the header.
            listState.animateScrollToItem(1)
            // Resetting lets a later click set true again and change the key; if it stayed true, a
            // second click would not restart the effect and nothing would scroll.
            scrollDown.value = false
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // Fixed string keys keep each row's identity across recompositions, and distinct content
        // types keep rows of different kinds from sharing reused compositions.
        item(
            key = "header_list_item",
            contentType = "header",
        ) {
            val item = state.headerListItemUiState
            // A null section state means that data is not ready yet, so a fixed-size box stands in
            // until the next uiState supplies it.
            if (item == null) PlaceHolder()
            else HeaderListItem(
                uiState = item,
                onScrollDown = { scrollDown.value = true },
                onItemClick = onCategoryClick,
            )
        }
        item(
            key = "button_list_item",
            contentType = "button",
        ) {
            val item = state.buttonListItemUiState
            if (item == null) PlaceHolder()
            else ButtonListItem(
                uiState = item,
                onClick = onButtonClick,
            )
        }
        item(
            key = "artist_list_item",
            contentType = "artist",
        ) {
            val item = state.artistListItemUiState
            if (item == null) PlaceHolder()
            else ArtistListItem(
                uiState = item,
                onClick = onArtistClick,
            )
        }
        item(
            key = "grid_list_item",
            contentType = "grid",
        ) {
            val item = state.gridListItemUiState
            if (item == null) PlaceHolder()
            else GridListItem(
                uiState = item,
                onClick = onGridClick,
            )
        }
        // This row emits no content, so it adds only an empty item at the end of the list.
        item(
            key = "footer_list_item",
            contentType = "footer",
        ) {
        }
    }
}

/**
 * An empty 200dp square that takes up space without drawing anything.
 */
@Composable
private fun PlaceHolder() {
    Box(
        modifier = Modifier.size(200.dp)
    )
}

@Composable
private fun WelcomeScreen(
    onWelcome: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The three weighted boxes share equally the height left after the fixed 128dp image; with
        // 728dp left over, each box gets 200dp.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.therapy_title),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
            )
        }
        Image(
            painter = painterResource(R.drawable.img_tm_headphone),
            contentDescription = null,
            modifier = Modifier
                .size(128.dp),
        )
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.therapy_intro_text),
                fontSize = 18.sp,
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
        ) {
            // The click only calls onWelcome; the page stays visible until the caller sends a
            // uiState whose welcome is false.
            GreenButton(
                text = stringResource(R.string.therapy_into_button),
                onClick = onWelcome,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
            )
        }
    }
}
