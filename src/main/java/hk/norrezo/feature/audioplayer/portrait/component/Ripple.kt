/*
 * Plays a looping Lottie ripple from the app's assets inside a box the caller sizes. When
 * showRipple is false the box is still laid out but left empty.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Ripple(modifier: Modifier, showRipple: Boolean = true) {
    // The delegated value is null until the asset is parsed, and the animation draws nothing
    // meanwhile.
    val animRipple by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_ripple.json"))

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (showRipple) {
            // A 1.5 scale about the centre makes the ripple overflow the box by a quarter of its
            // size on each side.
            LottieAnimation(
                composition = animRipple,
                modifier = Modifier.fillMaxSize().scale(1.5f),
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}
