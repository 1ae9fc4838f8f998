/*
 * Shows a looping Lottie animation loaded from the asset "lottie/player_logo.json". The animation
 * advances while isPlaying is true and stops advancing when it is false. Both overloads load the
 * asset, derive the current progress from it, and hand that progress to LottieAnimation. The first
 * is fixed at 35dp and untinted. The second takes the caller's modifier and recolors the whole
 * animation.
 */
package hk.norrezo.ui.screen.player.audio.component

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
    // composition.value stays null until the asset has loaded, so nothing is drawn before then.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/player_logo.json"))
    // isPlaying is passed positionally as the second parameter. With IterateForever, progress
    // wraps back to the start rather than stopping at the end.
    val playing by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying,
        iterations = LottieConstants.IterateForever,
    )
    // Progress is passed as a lambda so each frame reads the current value when it draws.
    LottieAnimation(
        composition = composition.value,
        progress = { playing },
        modifier = Modifier.size(35.dp),
    )
}

/**
 * Same as the first overload, but the size comes from the modifier and every layer is tinted with
 * color, which defaults to LocalColor.current. PorterDuff SRC mode replaces each layer's own
 * colors with the tint instead of blending with them.
 */
@Composable
fun Logo(
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    color: Int = LocalColor.current,
) {
    // Tints every layer of the animation with the given color
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(color, PorterDuff.Mode.SRC),
            keyPath = arrayOf("**")
        )
    )
    // The asset is loaded separately here, just as in the first overload.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/player_logo.json"))
    val playing by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition.value,
        progress = { playing },
        modifier = modifier,
        dynamicProperties = dynamicProperties,
    )
}
