/*
 * Shows a 13 dp playing indicator followed by a 4 dp gap: a looping Lottie animation loaded from
 * the assets folder while playing, otherwise a static pause drawable. Both branches take the same
 * footprint, so nearby content does not shift when the state flips.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import hk.norrezo.core.ui.R

internal val PlayingIcon: @Composable (Boolean) -> Unit = { playing: Boolean ->
    if (playing) {
        // Lottie
        val preloaderLottieComposition by rememberLottieComposition(
            LottieCompositionSpec.Asset(
                "lottie/playing.json",
            ),
        )
        // Repeats forever while this branch stays composed; the progress is read inside a lambda
        // below, so each frame only redraws rather than recomposing.
        val progress by animateLottieCompositionAsState(composition = preloaderLottieComposition, iterations = LottieConstants.IterateForever)
        LottieAnimation(
            composition = preloaderLottieComposition,
            progress = { progress },
            modifier = Modifier.size(13.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
    } else {
        // ContentScale.Inside keeps the drawable at its own size unless it exceeds 13 dp, in which
        // case it shrinks to fit.
        Image(
            painter = painterResource(R.drawable.ic_playing_pause),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            contentScale = ContentScale.Inside,
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
}
