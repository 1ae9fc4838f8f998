/*
 * Shows a full-screen splash ad and sends the user's choice to the view model or back through
 * navigation. SplashAdsRoute collects the nullable ui state, shows a loader until it is set, and
 * logs one screen view per distinct key. AdsScreen draws the background image and a bottom overlay
 * chosen by the state's subtype, plus a close button. Tapping the image or the confirm button logs
 * a content selection and may forward a target to AdsViewModel.onConfirm. Every dismiss path logs
 * a click and pops the back stack.
 */
package hk.norrezo.feature.ads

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
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.feature.analytics.logButtonClick
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.analytics.logSelectContent

@Composable
fun SplashAdsRoute(
    controller: NavController = LocalNavController.current,
    model: AdsViewModel = hiltViewModel(),
) {
    // Null means the ad has not been resolved yet; the lifecycle-aware collection stops updates
    // while the screen is not at least started.
    val state by model.uiState.collectAsStateWithLifecycle()
    val key = state?.key
    // Keyed on the ad key, so recomposition does not log again; the effect reruns only when a
    // different key arrives. A key with a blank id or type is not logged at all.
    LaunchedEffect(key) {
        if (key != null && key.id.isNotBlank() && key.type.isNotBlank()) {
            logScreenView(
                screenName = "splash_ad",
                type = key.type,
                id = key.id
            )
        }
    }
    // Binding the state to s smart-casts it to non-null for AdsScreen; the lambdas below pass the
    // delegated state instead.
    when (val s = state) {
        null -> Loading()
        else -> AdsScreen(
            state = s,
            onImage = { onSplashImageClick(state, model) },
            onConfirm = { onSplashButtonClick(state, model) },
            onIgnore = { onSplashIgnoreClick(controller) }
        )
    }
}

/**
 * Logs the selection before acting. If the state has no imageTarget, the tap is only logged and
 * the screen stays open. The !! relies on the image being shown only under a non-null state.
 */
private fun onSplashImageClick(state: AdsUiState?, model: AdsViewModel) {
    logSelectContent(state!!.key.type, state.key.id)
    state.imageTarget?.apply {
        model.onConfirm(this)
    }
}

/**
 * Same flow as the image tap, but it reads buttonTarget. An image target and a button target are
 * handled independently, so either may be null.
 */
private fun onSplashButtonClick(state: AdsUiState?, model: AdsViewModel) {
    logSelectContent(state!!.key.type, state.key.id)
    state.buttonTarget?.apply {
        model.onConfirm(this)
    }
}

/**
 * Logged as "ignore" whether it came from the close icon or from any subtype's dismiss button.
 * Popping the back stack is the only exit here; confirm paths leave navigation to the view model.
 */
private fun onSplashIgnoreClick(
    controller: NavController
) {
    logButtonClick("ignore")
    controller.popBackStack()
}

@Composable
fun AdsScreen(
    state: AdsUiState,
    onImage: () -> Unit,
    onConfirm: () -> Unit,
    onIgnore: () -> Unit,
) {
    // Children are stacked in declaration order: the image first, then the subtype overlay, then
    // the close button. The navigation-bar padding keeps the overlay's buttons above the system
    // bar.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole cropped image is clickable. The overlay and close button sit on top and take
        // taps within their own bounds first.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(state.background)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable { onImage() },
            contentScale = ContentScale.Crop,
        )
        // Picks the overlay by subtype. A state that is none of these three types gets only the
        // image and the close button.
        when (state) {
            is AdsUiState.Account -> AccountScreen(this, state, onConfirm, onIgnore)
            is AdsUiState.Promotion -> PromotionScreen(this, state, onConfirm, onIgnore)
            is AdsUiState.Updates -> UpdatesScreen(this, state, onConfirm, onIgnore)
        }
        // Status-bar padding keeps the icon clear of the top inset. Its zIndex of 1 raises it
        // above the full-size image and the overlay.
        IconButton(onClick = onIgnore, modifier = Modifier
            .statusBarsPadding()
            .align(Alignment.TopEnd)
            .zIndex(1f)
        ) {
            Icon(
                tint = Color.White.copy(alpha = 0.75f),
                imageVector = Icons.Outlined.Close,
                contentDescription = null
            )
        }
    }
}

/**
 * Receives the BoxScope explicitly because align is only available inside a Box scope, not inside
 * a plain composable.
 */
@Composable
private fun AccountScreen(
    scope: BoxScope,
    state: AdsUiState.Account,
    onConfirm: () -> Unit,
    onIgnore: () -> Unit,
) {
    // scope.run brings BoxScope.align into reach, so the column is pinned to the bottom of the
    // enclosing Box.
    Column(
        modifier = scope.run { Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val text = state.text
        val confirmButtonText = state.confirmButtonText
        val cancelButtonText = state.cancelButtonText

        // The confirm button appears only for a non-blank label, so an ad with no label offers no
        // confirm action apart from the image tap.
        if (!confirmButtonText.isNullOrBlank()) {
            GreenButton(
                text = confirmButtonText,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onConfirm
            )
        }
        // heightIn(100.dp) sets a minimum height, so even one line of text reserves at least
        // 100dp. Longer text is cut after five lines.
        if (!text.isNullOrBlank()) {
            Text(
                text = text,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 5,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(100.dp)
            )
        }
        // Always shown. A null label falls back to the dismiss resource, but an empty or blank
        // label is used as is, unlike the isNullOrBlank checks above.
        TextButton(onClick = onIgnore) {
            Text(
                text = cancelButtonText ?: stringResource(R.string.ads_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Same layout as AccountScreen, but with two text blocks: text1 is capped at two lines and text2
 * at five.
 */
@Composable
private fun PromotionScreen(
    scope: BoxScope,
    state: AdsUiState.Promotion,
    onConfirm: () -> Unit,
    onIgnore: () -> Unit,
) {
    Column(
        modifier = scope.run {
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once so each null check and its use below see the same value and can be smart-cast.
        val cancelButtonText = state.cancelButtonText
        val confirmButtonText = state.confirmButtonText
        val text1 = state.text1
        val text2 = state.text2

        // Hidden when blank, as in AccountScreen.
        if (!confirmButtonText.isNullOrBlank()) {
            GreenButton(
                text = confirmButtonText,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onConfirm
            )
        }
        // Skipped when blank. When shown, it takes at least 100dp even for a single short line.
        if (!text1.isNullOrBlank()) {
            Text(
                text = text1,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 2,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(100.dp)
            )
        }
        // Unconditional, so 16dp of space remains between the confirm button and the dismiss
        // button even when both texts are blank.
        Spacer(modifier = Modifier.size(16.dp))
        if (!text2.isNullOrBlank()) {
            Text(
                text = text2,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 5,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(100.dp)
            )
        }
        // Falls back to the dismiss resource only when the label is null.
        TextButton(onClick = onIgnore) {
            Text(
                text = cancelButtonText ?: stringResource(R.string.ads_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Mirrors PromotionScreen line for line; only the state subtype it reads from differs.
 */
@Composable
private fun UpdatesScreen(
    scope: BoxScope,
    state: AdsUiState.Updates,
    onConfirm: () -> Unit,
    onIgnore: () -> Unit,
) {
    // Pinned to the bottom of the Box through scope.run, as in the other overlays.
    Column(
        modifier = scope.run {
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val confirmButtonText = state.confirmButtonText
        val cancelButtonText = state.cancelButtonText
        val text1 = state.text1
        val text2 = state.text2

        // Shown only for a non-blank label.
        if (!confirmButtonText.isNullOrBlank()) {
            GreenButton(
                text = confirmButtonText,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onConfirm
            )
        }
        // Capped at two lines, with a minimum height of 100dp.
        if (!text1.isNullOrBlank()) {
            Text(
                text = text1,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 2,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(100.dp)
            )
        }
        // Present whether or not text1 and text2 are shown.
        Spacer(modifier = Modifier.size(16.dp))
        // Capped at five lines, with the same 100dp minimum height.
        if (!text2.isNullOrBlank()) {
            Text(
                text = text2,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 5,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(100.dp)
            )
        }
        // Dismisses through onIgnore, the same path as the close icon.
        TextButton(onClick = onIgnore) {
            Text(
                text = cancelButtonText ?: stringResource(R.string.ads_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}
