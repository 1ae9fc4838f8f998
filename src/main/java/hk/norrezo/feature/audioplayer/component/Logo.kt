/*
 * Two composable overloads play a looping Lottie animation from the same asset, and a boolean
 * pauses or resumes it. The first has a fixed 35dp size and the asset's own colors. The second
 * takes the caller's modifier and tints every layer with one color.
 */
package hk.norrezo.feature.audioplayer.component

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import hk.norrezo.core.ui.LocalColor

@Composable
fun Logo(
    isPlaying: Boolean = true,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_logo.json"))
    // Progress loops without end while isPlaying is true. When it is false, progress holds where
    // it stopped.
    val progress by animateLottieCompositionAsState(composition, isPlaying, iterations = LottieConstants.IterateForever)

    // The progress lambda reads the state only at draw time.
    LottieAnimation(
        modifier = Modifier.size(35.dp),
        composition = composition,
        progress = { progress },
    )
}

/**
 * The color defaults to the current LocalColor value.
 */
@Composable
fun Logo(
    modifier: Modifier = Modifier,
    lottiePlaying: Boolean = true,
    color: Int = LocalColor.current,
) {
    // The "**" key path matches every layer, and SRC mode draws each layer in the given color.
    val dynamicProperties =
        rememberLottieDynamicProperties(rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, PorterDuffColorFilter(color, PorterDuff.Mode.SRC), keyPath = arrayOf("**")))
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_logo.json"))
    // This follows the same pause and loop rules as the first overload.
    val progress by animateLottieCompositionAsState(composition, lottiePlaying, iterations = LottieConstants.IterateForever)

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        dynamicProperties = dynamicProperties,
    )
}
