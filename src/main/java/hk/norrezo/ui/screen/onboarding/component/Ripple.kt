/*
 * Plays a looping Lottie animation loaded from a bundled asset and drawn at 1.5 times its natural
 * size.
 */
package hk.norrezo.ui.screen.onboarding.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FixedScale
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Ripple(
    modifier: Modifier = Modifier,
) {
    // The composition is null until the asset is parsed, so nothing is drawn at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_center.json"))
    // With IterateForever, the progress restarts after each pass, so the animation keeps looping
    // while on screen.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    // Passing progress as a lambda defers the read to drawing.
    LottieAnimation(
        composition,
        { progress },
        contentScale = FixedScale(1.5f),
        modifier = modifier,
    )
}
