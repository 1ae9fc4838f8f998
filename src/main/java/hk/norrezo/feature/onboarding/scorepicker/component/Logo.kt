/*
 * Plays the bundled Lottie asset lottie/score_picker_center.json in an endless loop, sized and
 * placed by the caller's modifier.
 */
package hk.norrezo.feature.onboarding.scorepicker.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Logo(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/score_picker_center.json"))
    // IterateForever makes progress keep cycling from start to end for as long as this composable
    // stays on screen.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
