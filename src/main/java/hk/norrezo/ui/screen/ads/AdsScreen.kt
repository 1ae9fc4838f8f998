/*
 * Shows a full-screen promotional overlay. A black box fills the screen with a cropped, tappable
 * background image. On top of it sits one of three bottom-aligned panels, picked by the subtype of
 * AdsUiState, and a close icon in the top-right corner. The screen keeps no state of its own, and
 * every user action leaves through the three callbacks. onIgnore is wired both to the close icon
 * and to each panel's dismiss button, so the two exits behave the same.
 */
package hk.norrezo.ui.screen.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.GreenButton

/**
 * The background field is read from the shared AdsUiState type, so every variant gets the same
 * image layer before its panel is added.
 */
@Composable
fun AdsScreen(uiState: AdsUiState, onImage: () -> Unit, onConfirm: () -> Unit, onIgnore: () -> Unit) {
    // The navigation-bar padding comes before the background, so the black fill stops above the
    // navigation bar instead of drawing under it.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is the first child, so the panel and close icon stack on top of it. Taps on
        // the panel and close icon go to those controls, while taps elsewhere reach the image and
        // call onImage.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(uiState.background)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onImage),
            contentScale = ContentScale.Crop,
        )

        // The panels are BoxScope extensions so each can align itself to BottomCenter of this box.
        when (uiState) {
            is AdsUiState.Account -> AccountScreen(uiState, onConfirm, onIgnore)
            is AdsUiState.Promotion -> PromotionScreen(uiState, onConfirm, onIgnore)
            is AdsUiState.Updates -> UpdatesScreen(uiState, onConfirm, onIgnore)
        }
        // zIndex(1f) keeps the close icon above the image and panel even if the child order
        // changes. statusBarsPadding is needed because the outer box only pads for the navigation
        // bar.
        IconButton(modifier = Modifier.statusBarsPadding().align(Alignment.TopEnd).zIndex(1f), content = {
            Icon(Icons.Rounded.Close, contentDescription = null)
        }, onClick = onIgnore)
    }
}

/**
 * Account variant: an optional confirm button, then a single body text of up to five lines, then
 * the dismiss button.
 */
@Composable
private fun BoxScope.AccountScreen(state: AdsUiState.Account, onConfirm: () -> Unit, onIgnore: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isNullOrBlank also smart-casts the text to non-null for the call below. A value such as
        // "  " hides the button entirely.
        if (!state.confirmButtonText.isNullOrBlank()) {
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm,
                text = state.confirmButtonText
            )
        }
        // heightIn reserves at least 100dp even for a one-word text. Text longer than five lines
        // is cut off.
        if (!state.text.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                text = state.text,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 5,
            )
        }
        // Only null falls back to the localized dismiss label. A non-null blank cancelButtonText
        // is shown as is, which leaves an empty-looking button that still calls onIgnore.
        TextButton(onClick = onIgnore) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = state.cancelButtonText ?: stringResource(R.string.ads_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                maxLines = 1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Promotion variant: a headline of up to two lines and a body of up to five, separated by a fixed
 * gap, between the confirm and dismiss buttons.
 */
@Composable
private fun BoxScope.PromotionScreen(state: AdsUiState.Promotion, onConfirm: () -> Unit, onIgnore: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!state.confirmButtonText.isNullOrBlank()) {
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm,
                text = state.confirmButtonText
            )
        }
        if (!state.text1.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                text = state.text1,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
        // The spacer is unconditional, so the 16dp gap stays even when one or both texts are
        // hidden.
        Spacer(modifier = Modifier.size(16.dp))
        if (!state.text2.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                text = state.text2,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 5,
            )
        }
        TextButton(onClick = onIgnore) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = state.cancelButtonText ?: stringResource(R.string.ads_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                maxLines = 1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Updates variant has the same layout and limits as PromotionScreen, differing only in the state
 * type. A visual change made to one will usually need the same change in the other.
 */
@Composable
private fun BoxScope.UpdatesScreen(state: AdsUiState.Updates, onConfirm: () -> Unit, onIgnore: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!state.confirmButtonText.isNullOrBlank()) {
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm,
                text = state.confirmButtonText
            )
        }
        if (!state.text1.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                text = state.text1,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
        // As in PromotionScreen, this gap is shown even when text1 and text2 are both null or
        // blank.
        Spacer(modifier = Modifier.size(16.dp))
        if (!state.text2.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                text = state.text2,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 5,
            )
        }
        // The fallback label is the same string resource the other two panels use.
        TextButton(onClick = onIgnore) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = state.cancelButtonText ?: stringResource(R.string.ads_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                maxLines = 1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
