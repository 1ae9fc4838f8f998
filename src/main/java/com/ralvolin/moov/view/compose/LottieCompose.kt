/*
 * Shows a Lottie loading animation from the app's assets that loops forever. The composition loads
 * asynchronously and its value stays null until loading finishes, so the animation starts once the
 * value arrives.
 */
package com.ralvolin.moov.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieLoading(modifier: Modifier = Modifier) {
    val compositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/on_boarding_loading.json")
    )
    val progress by animateLottieCompositionAsState(
        composition = compositionResult.value,
        iterations = LottieConstants.IterateForever
    )
    // Progress is passed as a lambda, so the changing value is read when the animation draws.
    LottieAnimation(
        composition = compositionResult.value,
        progress = { progress },
        modifier = modifier
    )
}
