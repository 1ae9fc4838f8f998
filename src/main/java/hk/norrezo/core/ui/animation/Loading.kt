/*
 * Shows a 40 dp Lottie animation, loaded from the app's assets, that loops forever as a loading
 * indicator.
 */
package hk.norrezo.core.ui.animation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Loading(
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously and is null until ready, so nothing is drawn at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_loading.json"))
    // Progress runs from 0 to 1 and restarts, with no end.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    // Progress is passed as a lambda so it is read at draw time, and the 40 dp size is chained
    // after the caller's modifier.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier.size(40.dp),
    )
}
