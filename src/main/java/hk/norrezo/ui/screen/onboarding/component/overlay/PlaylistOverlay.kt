/*
 * Shows a dimmed full-screen overlay that walks the user through a two-stage onboarding hint. A
 * remembered int picks the stage. Stage 0 shows a looping download animation beside a localized
 * mascot, placed using overlayHeight, and a tap moves it to stage 1. Stage 1 plays a second
 * animation once and calls onClick shortly after it ends. Tapping the outer or stage 1 box calls
 * onClick at once.
 */
package hk.norrezo.ui.screen.onboarding.component.overlay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.ralvolin.moov.R

import hk.norrezo.core.model.Language

import kotlinx.coroutines.delay

/**
 * overlayHeight defaults to 0.dp, and stage 0 draws nothing until the caller passes a real height.
 */
@Composable
fun PlaylistOverlay(
    overlayHeight: Dp = 0.dp,
    onClick: () -> Unit,
) {

    // 0 = looping download hint with mascot
    // 1 = one-shot full-screen animation, then onClick
    val state = remember { mutableIntStateOf(0) }

    // The background alpha is 0xCC, which is 204 of 255, so the black is about 80% opaque.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xCC000000))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {

        // While the 1000 ms fade runs, both stages are composed, so stage 1's animation starts
        // while stage 0 is still fading out.
        Crossfade(
            targetState = state.intValue,
            animationSpec = tween(1_000),
            label = ""
        ) {
            when (it) {
                0 -> {
                    // This column fills the overlay and takes the tap in stage 0, so a tap
                    // advances the stage instead of reaching the outer box's onClick.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { state.intValue = 1 },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Content is positioned relative to overlayHeight, so nothing is drawn until it is known.
                        if (overlayHeight != 0.dp) {
                            // Size sets both width and height to overlayHeight minus 83dp. For
                            // example, 300dp gives a 217dp square, which pushes the row down by
                            // 217dp and indents it by the same amount.
                            Spacer(
                                modifier = Modifier.size(
                                    overlayHeight - 58.dp - 25.dp
                                )
                            )

                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The composition is null until the asset loads, and
                                // LottieAnimation draws nothing until then.
                                val downloadComposition by rememberLottieComposition(
                                    LottieCompositionSpec.Asset("lottie/download_lottie.json")
                                )
                                val downloadProgress by animateLottieCompositionAsState(
                                    downloadComposition,
                                    iterations = LottieConstants.IterateForever
                                )
                                // size(100.dp) is applied after heightIn(max = 100.dp), so the box
                                // stays 100dp. The -15dp offset only shifts the drawing left and
                                // does not change the layout.
                                LottieAnimation(
                                    composition = downloadComposition,
                                    progress = { downloadProgress },
                                    modifier = Modifier
                                        .scale(1f)
                                        .heightIn(max = 100.dp)
                                        .offset(x = (-15).dp)
                                        .size(100.dp),
                                )

                                // The language is fixed here, so the let block always runs and the
                                // Traditional Chinese mascot is chosen.
                                val language: Language? = Language.TraditionalChinese

                                language?.let {
                                    // The -50dp offset draws the mascot over the right half of the
                                    // 100dp animation next to it.
                                    Image(
                                        modifier = Modifier
                                            .size(100.dp)
                                            .offset(x = (-50).dp),
                                        painter = painterResource(
                                            id = when (language) {
                                                // Any Language other than these two reaches the else
                                                // branch, which throws while composing.
                                                Language.English -> R.drawable.dog_en
                                                Language.TraditionalChinese -> R.drawable.dog_tc
                                                else -> error("not support")
                                            }
                                        ),
                                        contentDescription = null
                                    )
                                }

                            }
                        }
                    }
                }

                else -> {
                    // A tap here calls onClick at once and skips the rest of the animation.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = onClick),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val fullComposition by rememberLottieComposition(
                            LottieCompositionSpec.Asset("lottie/download_lottie2.json")
                        )
                        // With one iteration, progress rises from 0 to 1f once and then stays at
                        // 1f.
                        val fullProgress by animateLottieCompositionAsState(
                            fullComposition,
                            iterations = 1
                        )

                        // When progress reaches 1f, AnimatedVisibility hides the finished frame
                        // with its default exit transition.
                        AnimatedVisibility(
                            visible = fullProgress != 1f,
                        ) {
                            LottieAnimation(
                                composition = fullComposition,
                                progress = { fullProgress },
                                modifier = Modifier.scale(1f).fillMaxSize()
                            )
                        }

                        // The effect is keyed on progress, so it restarts on every new value. Only
                        // the launch for 1f passes the check, and since progress stays at 1f, that
                        // launch is not cancelled.
                        LaunchedEffect(fullProgress) {
                            if (fullProgress == 1f) {
                                delay(100)
                                onClick()
                            }
                        }

                    }
                }
            }
        }


    }
}
