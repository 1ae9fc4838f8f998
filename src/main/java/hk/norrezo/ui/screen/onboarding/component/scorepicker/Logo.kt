/*
 * Plays a Lottie animation from an app asset in an endless loop, with its size and position set by
 * the caller's modifier.
 */
package hk.norrezo.ui.screen.onboarding.component.scorepicker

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
    // The composition loads asynchronously. Passing progress as a lambda means it is only read
    // when each frame is drawn.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
