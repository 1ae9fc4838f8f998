/*
 * Shows a full-screen onboarding overlay whose content depends on the current navigation route.
 * OverlayTutorialScreen watches the back stack and picks the score-picker tutorial or the playlist
 * tutorial. The caller's flag decides whether the score-picker tutorial shows, and its button only
 * reports the click. The playlist tutorial tracks its own step: it starts at the download button,
 * moves to a one-shot download animation when tapped, then closes two seconds after that animation
 * ends. A tap anywhere else on the overlay closes it at once.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import hk.norrezo.core.model.Language
import kotlinx.coroutines.delay

/**
 * offset is the vertical position the playlist tutorial's download animation is laid out against.
 * Hiding the score-picker tutorial is up to the caller, since the button only invokes
 * onScorePickerTutorialClick.
 */
@Composable
fun OverlayTutorialScreen(
    navController: NavController,
    language: Language? = null,
    offset: Dp,
    enableScorePickerTutorial: Boolean,
    onScorePickerTutorialClick: () -> Unit,
    onPlaylistTutorialDownloadClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Reading the back stack entry as state makes this recompose on each navigation. A null
        // entry or route matches neither branch, so only the empty Box is drawn.
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        when (currentRoute) {
            "score_picker" ->
                ScorePickerOverlayTutorial(
                    enableScorePickerTutorial,
                    onScorePickerTutorialClick,
                )

            "playlist" ->
                if (offset != 0.dp) {
                    // A zero offset draws nothing. If offset drops back to zero,
                    // PlaylistOverlayTutorial leaves composition and loses its remembered step, so
                    // it starts again at the download button when shown later.
                    PlaylistOverlayTutorial(language, offset, onPlaylistTutorialDownloadClick)
                }
        }
    }
}

@Composable
private fun ScorePickerOverlayTutorial(
    show: Boolean,
    onClick: () -> Unit,
) {
    // When show is false nothing is composed, and no space is taken.
    if (show) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The composition loads from the app assets and is null until loaded, so the
                // animation area stays blank at first.
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_tutorial.json"))
                // IterateForever loops the animation for as long as the overlay is shown.
                val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
                LottieAnimation(
                    composition, { progress },
                    modifier = Modifier.size(200.dp)
                )
                // maxLines = 1 cuts off a title too long for the screen width rather than wrapping
                // it.
                Text(
                    stringResource(R.string.on_boarding_dialog_title),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.wrapContentWidth().padding(horizontal = 16.dp),
                    color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.size(16.dp))
                // The translucent white pill sits behind the subtitle only, sized by the text's
                // padding.
                Box(modifier = Modifier.background(Color.White.copy(0.2f), CircleShape)) {
                    Text(
                        stringResource(R.string.on_boarding_dialog_subtitle),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 8.dp),
                        color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.size(32.dp))

                OutlinedButton(
                    modifier = Modifier
                        .wrapContentWidth().padding(horizontal = 16.dp),
                    border = BorderStroke(1.dp, Color.White),
                    shape = CircleShape,
                    onClick = onClick,
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
                ) {
                    Text(
                        stringResource(R.string.on_boarding_dialog_button),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

@Composable
private fun PlaylistOverlayTutorial(
    language: Language? = null,
    offset: Dp,
    onClick: () -> Unit,
) {
    // The step is remembered only while this composable stays in composition, and it starts at
    // DownloadButton on each new entry.
    val overlayState = remember { mutableStateOf<PlaylistOverlayTutorialState>(PlaylistOverlayTutorialState.DownloadButton) }
    // Once the step is None the whole Card is removed, so the overlay stays gone for as long as
    // this composable stays in composition.
    if (overlayState.value != PlaylistOverlayTutorialState.None) {
        Card(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xcc000000))
                .clickable {
                    overlayState.value = PlaylistOverlayTutorialState.None
                },
            backgroundColor = Color(0x64000000),
        ) {
            // Switching steps fades over 1000 ms. A switch to None removes the Card at once, so no
            // fade is seen then.
            Crossfade(targetState = overlayState.value, animationSpec = tween(1000)) { state ->
                when (state) {
                    PlaylistOverlayTutorialState.DownloadAnimation -> {
                        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/download_lottie2.json"))
                        // iterations = 1 plays the download animation once, so progress ends at
                        // 1f.
                        val progress by animateLottieCompositionAsState(
                            composition = composition,
                            iterations = 1,
                        )
                        // The animation fades out when playback finishes, leaving the dimmed card
                        // for the wait below.
                        AnimatedVisibility(visible = progress != 1f) {
                            LottieAnimation(
                                composition, { progress },
                                modifier = Modifier.scale(1f).fillMaxSize()
                            )
                        }
                        // The effect starts only when progress reaches 1f. It then waits 2000 ms
                        // and closes the overlay, so the step lasts the animation length plus two
                        // seconds. A tap during the wait sets None first and cancels the effect as
                        // it leaves composition.
                        if (progress == 1f)
                            LaunchedEffect(overlayState.value) {
                                delay(2000)
                                overlayState.value = PlaylistOverlayTutorialState.None
                            }
                    }

                    PlaylistOverlayTutorialState.DownloadButton -> {
                        Column(verticalArrangement = Arrangement.Top) {
                            // The gap above the row is offset minus 83 dp. For example, an offset
                            // of 200 dp leaves a 117 dp gap.
                            Spacer(modifier = Modifier.size(offset - 58.dp - 25.dp))
                            Row(horizontalArrangement = Arrangement.Start) {
                                val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/download_lottie.json"))
                                val progress by animateLottieCompositionAsState(
                                    composition = composition,
                                    iterations = LottieConstants.IterateForever,
                                )
                                // The step switches to DownloadAnimation before onClick runs, so
                                // the overlay starts its crossfade whatever the callback does.
                                LottieAnimation(
                                    modifier = Modifier
                                        .scale(1f)
                                        .heightIn(max = 100.dp)
                                        .offset(x = (-15).dp)
                                        .size(100.dp)
                                        .clickable(onClick = {
                                            overlayState.value =
                                                PlaylistOverlayTutorialState.DownloadAnimation
                                            onClick()
                                        }),
                                    composition = composition,
                                    progress = { progress })

                                // With no language, only the download animation is shown, with no
                                // image beside it.
                                if (language != null) {
                                    // This when has no else branch, so a new Language value makes
                                    // the code fail to compile until it gets its own image here.
                                    val dog = when (language) {
                                        Language.TraditionalChinese -> R.drawable.dog_tc
                                        Language.English -> R.drawable.dog_en
                                    }
                                    Image(
                                        modifier = Modifier.size(100.dp).offset(x = (-50).dp),
                                        painter = painterResource(id = dog),
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                    }

                    // None draws nothing; it keeps the when complete.
                    PlaylistOverlayTutorialState.None -> {}
                }
            }
        }
    }
}
