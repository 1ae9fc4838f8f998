/*
 * Plays a bundled Lottie animation from the assets in an endless loop, sized by the caller's
 * modifier.
 */
package hk.norrezo.feature.onboarding.playlist.component

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Loading(modifier: Modifier = Modifier) {
    // composition.value stays null until the asset is parsed, and nothing is drawn until then.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/on_boarding_loading.json")
    )

    // Loops the animation indefinitely.
    val progress = animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)

    // Progress is passed as a lambda, so the frame value is read only when it is drawn.
    LottieAnimation(
        composition = composition.value,
        progress = {
            progress.value
        },
        modifier = modifier,
    )
}
