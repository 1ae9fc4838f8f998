/*
 * Shows a full-screen loading state: a 40 dp Lottie animation read from an app asset, centred in
 * the available space and looped without end.
 */
package hk.norrezo.ui.screen.profile.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The composition loads asynchronously, so until it is ready the delegate yields null and
        // LottieAnimation draws nothing.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_loading.json"))
        // With IterateForever, progress cycles from 0 to 1 repeatedly for as long as this
        // composable stays in composition.
        val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
        // Passing progress as a lambda lets the animation read it at draw time instead of
        // recomposing this scope on every frame.
        LottieAnimation(composition = composition, progress = { progress }, modifier = Modifier.size(40.dp))
    }
}
