/*
 * Shows a looping 40dp Lottie loading animation: Loading centers it in a full-size box filled with
 * a color, TransparentLoading reuses Loading with Color.Unspecified, and LoadingScreen centers it
 * with no background.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Loading(
    color: Color = MaterialTheme.colorScheme.surface,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIcon()
    }
}

@Composable
fun TransparentLoading() {
    Loading(color = Color.Unspecified)
}

@Composable
fun LoadingIcon() {
    // The composition is parsed from the bundled asset asynchronously, so its value is null until
    // ready and the animation draws nothing before then.
    val loadingAnimation = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/on_boarding_loading.json"),
    )
    val progress by animateLottieCompositionAsState(
        composition = loadingAnimation.value,
        iterations = LottieConstants.IterateForever,
    )
    // Progress is read inside a lambda so that frame updates reach drawing without recomposing
    // this function every frame.
    LottieAnimation(
        composition = loadingAnimation.value,
        progress = { progress },
        modifier = Modifier.size(40.dp),
    )
}

@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIcon()
    }
}
