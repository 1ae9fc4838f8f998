/*
 * Plays a looping ripple Lottie animation, loaded from a bundled asset, inside a box sized by the
 * caller's modifier. The animation is shown only while playing is true. When playing is false, the
 * box stays in the layout but is empty.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Ripple(
    modifier: Modifier,
    playing: Boolean = true
) {
    // The composition state is null until the asset has been parsed, and LottieAnimation draws
    // nothing in that time.
    val lottieComposition = rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_ripple.json"))
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // When not playing, the animation is removed from the tree entirely rather than paused, so
        // the Box keeps its size but shows nothing.
        if (playing) {
            LottieAnimation(
                composition = lottieComposition.value,
                modifier = Modifier
                    .fillMaxSize()
                    .scale(1.5f),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
