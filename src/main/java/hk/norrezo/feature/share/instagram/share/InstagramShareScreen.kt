/*
 * Shows a bottom sheet that follows an Instagram share through the InstagramShareUiState it is
 * given. While loading, a tinted looping ripple animation sits behind a column holding a label and
 * a small looping spinner. The Deny and NotInstall error states each show a centered message
 * instead. When the state becomes Complete, a side effect calls onDismiss, and the sheet draws
 * nothing for that state. Each private composable loads its own Lottie asset from the app's assets
 * and repeats it forever.
 */
package hk.norrezo.feature.share.instagram.share

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.share.R

@Composable
internal fun InstagramShareScreen(uiState: InstagramShareUiState, onDismiss: () -> Unit) {

    // Keyed on uiState, so the effect restarts only when a state arrives that is not equal to the
    // previous one; onDismiss runs once per such Complete state rather than on every
    // recomposition.
    LaunchedEffect(uiState) {
        when (uiState) {
            is InstagramShareUiState.Complete -> {
                onDismiss()
            }

            else -> Unit
        }
    }

    // The same onDismiss goes to the sheet and to the Complete effect above, so both ways of
    // closing end in one callback.
    BottomSheetSurface(content = {
        item {
            // Complete draws an empty item because the effect above is already dismissing the
            // sheet; any state not listed also falls to the empty else branch.
            when (uiState) {
                is InstagramShareUiState.Complete -> {}
                is InstagramShareUiState.Error.Deny -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(R.string.ig_permission_grant), fontSize = 16.sp)
                }

                is InstagramShareUiState.Error.NotInstall -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(R.string.ig_not_installed), fontSize = 16.sp)
                }

                is InstagramShareUiState.Loading -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Ripple is declared before the Column, so it draws beneath the label and
                    // spinner; it aligns itself to the top center of this 300 dp box.
                    Ripple()
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The two 56 dp spacers pad the label and spinner, while the Box centers
                        // the whole column.
                        Spacer(
                            Modifier
                                .height(56.dp)
                        )
                        Text(text = stringResource(R.string.ig_share), fontSize = 16.sp)
                        Loading()
                        Spacer(modifier = Modifier.size(56.dp))
                    }
                }

                else -> {}
            }
        }
    }, onDismiss = onDismiss, contentPadding = PaddingValues(0.dp))
}

@Composable
private fun Loading() {
    // composition stays null until the asset has loaded, and progress then loops from 0 to 1 with
    // no end.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/on_boarding_loading.json")
    )
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(40.dp)
    )
}


@Composable
private fun BoxScope.Ripple() {
    // The "**" key path matches every layer. SRC mode replaces each layer's color with the given
    // color at 0.5 alpha, so the whole ripple renders as one translucent color.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(
                /* color = */ Color(0xFF60C7BA).copy(0.5f).toArgb(),
                /* mode = */ PorterDuff.Mode.SRC
            ),
            keyPath = arrayOf("**"),
        )
    )
    val ripple by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/player_ripple.json")
    )
    val progress by animateLottieCompositionAsState(
        ripple,
        iterations = LottieConstants.IterateForever
    )

    // scale(1.5f) enlarges only the drawing, not the measured square, so the ripple can spill past
    // its layout bounds and the box edges.
    LottieAnimation(
        composition = ripple,
        progress = { progress },
        modifier = Modifier
            .align(Alignment.TopCenter)
            .aspectRatio(1f)
            .scale(1.5f),
        dynamicProperties = dynamicProperties
    )
}
