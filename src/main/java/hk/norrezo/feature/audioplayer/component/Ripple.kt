/*
 * Loops the Lottie asset player_ripple.json over the given modifier while enable is true and draws
 * nothing otherwise. The composition is remembered before the enable check, so it is kept across
 * toggles.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Ripple(modifier: Modifier, enable: Boolean = true) {
    val result = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/player_ripple.json")
    )
    if (enable) {
        Box {
            LottieAnimation(
                composition = result.value,
                modifier = modifier,
                iterations = Int.MAX_VALUE,
            )
        }
    }
}
