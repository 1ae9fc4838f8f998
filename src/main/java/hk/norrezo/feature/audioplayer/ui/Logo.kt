/*
 * Plays the player logo Lottie animation from the bundled asset. It loops while playing is true
 * and pauses when it is false. One overload tints every layer with a caller-given color and takes
 * a caller modifier. The other draws the animation untinted at a fixed 35 dp.
 */
package hk.norrezo.feature.audioplayer.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

@Composable
fun Logo(modifier: Modifier = Modifier, playing: Boolean = true, @ColorInt color: Int) {
    // Tints every layer of the animation with the given color
    val colorFilter = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(color, PorterDuff.Mode.SRC),
            keyPath = arrayOf("**")
        )
    )

    // The composition is null until the asset has been parsed, so the first frames may draw
    // nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_logo.json"))
    // Int.MAX_VALUE iterations loops for as long as the screen lasts. Passing playing as false
    // pauses the animation at its current progress.
    val progress by animateLottieCompositionAsState(composition, isPlaying = playing, iterations = Int.MAX_VALUE)
    // Progress is passed as a lambda, so each new frame is read by the animation itself and does
    // not recompose Logo.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        dynamicProperties = colorFilter
    )
}

/**
 * This overload has no modifier or color parameter and always draws at 35 dp with the asset's own
 * colors.
 */
@Composable
fun Logo(playing: Boolean = true) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_logo.json"))
    val progress by animateLottieCompositionAsState(composition, isPlaying = playing, iterations = Int.MAX_VALUE)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(35.dp)
    )
}
