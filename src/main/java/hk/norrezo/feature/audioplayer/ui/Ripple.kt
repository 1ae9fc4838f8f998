/*
 * Draws a looping ripple animation loaded from a Lottie asset. It is shifted vertically by an
 * offset derived from the given height and width, and nothing is drawn when disabled.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import hk.norrezo.feature.audioplayer.ext.rippleCenter

@Composable
fun Ripple(height: Dp, width: Dp, enable: Boolean = true) {
    val rippleSpec = LottieCompositionSpec.Asset("lottie/player_ripple.json")
    // With no remember keys and plain Dp parameters, the offset is computed from the first
    // composition's size and kept across later recompositions.
    val offsetY by remember { derivedStateOf { rippleCenter(height, width) } }
    // The composition loads even while disabled, so turning enable on reuses the asset that has
    // already been loaded.
    val composition = rememberLottieComposition(spec = rippleSpec)

    if (enable) {
        Box(contentAlignment = Alignment.Center) {
            val progress by animateLottieCompositionAsState(
                composition = composition.value,
                iterations = LottieConstants.IterateForever,
            )
            // Until the asset loads, the composition is null and nothing is drawn; scale enlarges
            // the square drawing by half without changing its measured size.
            LottieAnimation(
                composition = composition.value,
                progress = { progress },
                modifier = Modifier
                    .offset(y = offsetY)
                    .aspectRatio(1f)
                    .scale(1.5f)
            )
        }
    }
}
