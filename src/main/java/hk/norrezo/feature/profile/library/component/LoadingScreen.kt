/*
 * Shows a looping Lottie animation, loaded from an app asset, centered in a box that fills all the
 * space it is given.
 */
package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
internal fun LoadingScreen() {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    // The composition loads asynchronously, so its value stays null until the asset is parsed, and
    // nothing is drawn until then.
    val loadingComposition =
      rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_loading.json"))
    // IterateForever keeps cycling progress from 0 to 1, so the animation runs until this
    // composable leaves the composition.
    val loadingProgress =
      animateLottieCompositionAsState(
        composition = loadingComposition.value,
        iterations = LottieConstants.IterateForever
      )
    // Passing progress as a lambda defers the read to draw time; the animation stays at 40 dp
    // whatever the box size.
    LottieAnimation(
      composition = loadingComposition.value,
      progress = { loadingProgress.value },
      modifier = Modifier.size(40.dp),
    )
  }
}
