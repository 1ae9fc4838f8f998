/*
 * Plays a looping Lottie animation loaded from an app asset. rememberLottieComposition loads the
 * file and yields null until it is ready, and animateLottieCompositionAsState drives progress from
 * that composition.
 */
package hk.norrezo.feature.onboarding.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FixedScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Ripple(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_center.json"))
    // IterateForever restarts progress each time it reaches the end, so the animation never
    // finishes.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    // FixedScale draws the animation at 1.5 times its intrinsic size instead of fitting it to the
    // modifier's bounds.
    LottieAnimation(
        modifier = modifier,
        composition = composition,
        progress = { progress },
        contentScale = FixedScale(1.5f),
    )
}
