/*
 * Shows Instagram share progress as a bottom sheet whose single list item changes with
 * InstagramShareUiState. InstagramShareBottomSheet is the entry point: it shows nothing for None
 * and otherwise hands the state to shareStateItem inside BottomSheet. shareStateItem picks the
 * body: a loading panel built from the Ripple and Loading Lottie animations, a message for each
 * handled error, or an immediate dismissal on Complete. Both animations load asset files and loop
 * forever.
 */
package hk.norrezo.feature.share.instagram

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.feature.share.R

@Composable
fun InstagramShareBottomSheet(
    uiState: InstagramShareUiState,
    onDismiss: () -> Unit
) {
    // Returning before BottomSheet is called keeps the sheet out of composition entirely for None;
    // any other state brings it in.
    if (uiState is InstagramShareUiState.None) return
    // The content lambda receives a dismiss callback from BottomSheet, and the item is given that
    // callback rather than the caller's onDismiss.
    BottomSheet(
        onDismissRequest = onDismiss,
        content = { dismissRequest ->
            item { shareStateItem(uiState, dismissRequest) }
        },
    )
}

/**
 * States not matched below fall through to else and render an empty item.
 */
@Composable
private fun LazyItemScope.shareStateItem(
    uiState: InstagramShareUiState,
    onDismiss: () -> Unit
) {
    when (uiState) {
        // The Box centers its children, so Ripple draws first and the column composed after it
        // sits on top.
        InstagramShareUiState.Loading ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center
            ) {
                Ripple()
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(56.dp))
                    Text(
                        text = stringResource(hk.norrezo.feature.share.R.string.ig_share),
                        fontSize = 16.sp
                    )
                    Loading()
                    Spacer(Modifier.size(56.dp))
                }
            }

        // Complete draws nothing and invokes the dismiss callback as soon as this branch composes.
        InstagramShareUiState.Complete -> onDismiss()

        // Each error shows only a centered message in the same 300dp box as Loading, so the sheet
        // height stays the same across states.
        InstagramShareUiState.Error.NotInstall ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(hk.norrezo.feature.share.R.string.ig_not_installed),
                    fontSize = 16.sp
                )
            }

        InstagramShareUiState.Error.Deny ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(hk.norrezo.feature.share.R.string.ig_permission_grant),
                    fontSize = 16.sp
                )
            }

        else -> Unit
    }
}

@Composable
private fun Loading() {
    // 使用 LottieAnimation Composable
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/on_boarding_loading.json"))
    // progress is passed to LottieAnimation as a lambda that reads this animated state.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(40.dp) // 可根據需求調整 Modifier
    )
}

@Composable
private fun BoxScope.Ripple() {
    // The "**" key path matches every layer, and PorterDuff SRC makes every drawn shape take the
    // filter color, so the whole ripple is tinted teal at 50% alpha whatever colors the asset
    // uses.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(
                Color(0xFF60C7BA).copy(alpha = .5f).toArgb(),
                PorterDuff.Mode.SRC
            ),
            "**",
        ),
    )
    // 使用 LottieAnimation Composable
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/player_ripple.json"))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // Aligned to the box's top center and made square by aspectRatio within the box's constraints,
    // then drawn 1.5x larger around its center, so the drawing can extend past its laid-out
    // bounds.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .align(Alignment.TopCenter)
            .aspectRatio(1f)
            .scale(1.5f),
        dynamicProperties = dynamicProperties
    )
}
