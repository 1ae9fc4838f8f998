/*
 * Draws full-screen tutorial overlays chosen by the current navigation route. On the score picker
 * route it shows a looping Lottie animation, two lines of text and a button; on the playlist route
 * it points at the download button. OverlayTutorialScreen reads the back stack route and hands off
 * to one of two private composables. The playlist overlay keeps its own remembered state, which
 * moves from DownloadButton to DownloadAnimation to None, and it draws nothing once it reaches
 * None. The score picker overlay holds no state: the caller's showScorePicker flag decides whether
 * it shows, and its button reports back through onScorePickerTutorialClick.
 */
package hk.norrezo.feature.onboarding.overlay.tutorial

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import hk.norrezo.feature.onboarding.R
import kotlinx.coroutines.delay

/**
 * The route is read as state, so this recomposes on every back stack change. A null destination,
 * or any route other than "score_picker" or "playlist", leaves only the empty Box. offset places
 * the playlist pointer vertically, and a value of exactly 0.dp skips the playlist overlay
 * entirely.
 */
@Suppress("LongMethod")
@Composable
fun OverlayTutorialScreen(
    navController: NavController,
    language: Language? = null,
    offset: Dp,
    showScorePicker: Boolean,
    onScorePickerTutorialClick: () -> Unit,
    onPlaylistTutorialDownloadClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (navController.currentBackStackEntryAsState().value?.destination?.route) {
            "score_picker" -> ScorePickerOverlayTutorial(
                showScorePicker,
                onScorePickerTutorialClick,
            )

            "playlist" -> {
                // The overlay is skipped until offset is non-zero, because the spacer below sizes
                // itself from offset minus 83.dp.
                if (offset != 0.dp) {
                    PlaylistOverlayTutorial(
                        language,
                        offset,
                        onPlaylistTutorialDownloadClick,
                    )
                }
            }
        }
    }
}

/**
 * Dims the screen and walks through two steps: first a looping download animation with a
 * language-specific image, then a one-shot animation after the tap. The overlay clears itself two
 * seconds after that animation ends, or at once on any tap on the dimmed area.
 */
@Suppress("LongMethod")
@Composable
private fun PlaylistOverlayTutorial(
    language: Language? = null,
    offset: Dp,
    onClick: () -> Unit,
) {
    // This state is remembered only while the composable stays in composition. Leaving the
    // playlist route and coming back starts again at DownloadButton.
    val state = remember { mutableStateOf<PlaylistOverlayTutorialState>(PlaylistOverlayTutorialState.DownloadButton) }

    // Because of this early return, the Crossfade below never fades to None: the whole overlay
    // disappears at once when the state becomes None.
    if (state.value == PlaylistOverlayTutorialState.None) {
        return
    }

    // A tap anywhere on the dimmed card ends the tutorial from either step, skipping any remaining
    // animation.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xCC000000))
            .clickable {
                state.value = PlaylistOverlayTutorialState.None
            },
        colors = CardDefaults.cardColors(
            containerColor = Color(0x64000000),
        ),
    ) {
        // Switching between steps cross-fades over 1000 ms. The None branch is present only to
        // make the when exhaustive, since the early return above stops None from getting this far.
        Crossfade(targetState = state.value, animationSpec = tween(1000), label = "") {
            when (it) {
                PlaylistOverlayTutorialState.None -> {}

                PlaylistOverlayTutorialState.DownloadButton -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Modifier.size sets both width and height, and only the height matters
                        // for pushing the row down. For example, offset 200.dp gives a 117.dp
                        // spacer, so the row starts 117.dp from the top of the card.
                        Spacer(
                            modifier = Modifier.size(
                                offset
                                    - 58.dp
                                    - 25.dp,
                            ),
                        )
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            val composition by rememberLottieComposition(
                                spec = LottieCompositionSpec.Asset("lottie/download_lottie.json"),
                            )
                            val progress by animateLottieCompositionAsState(
                                composition,
                                iterations = LottieConstants.IterateForever,
                            )
                            // This is the only control that moves to the second step. It sets
                            // DownloadAnimation before calling onClick, so the one-shot animation
                            // starts even if the caller does nothing.
                            LottieAnimation(
                                composition = composition,
                                progress = { progress },
                                modifier = Modifier
                                    .scale(1f)
                                    .heightIn(max = 100.dp)
                                    .offset(x = (-15).dp)
                                    .size(100.dp)
                                    .clickable {
                                        state.value = PlaylistOverlayTutorialState.DownloadAnimation
                                        onClick()
                                    },
                            )
                            // The image appears only when a language is given. Because the when is
                            // used as an expression, it has to cover every Language value, so
                            // adding a language means adding a drawable here.
                            language?.let {
                                Image(
                                    painter = painterResource(
                                        id = when (language) {
                                            Language.English -> R.drawable.dog_en
                                            Language.TraditionalChinese -> R.drawable.dog_tc
                                        },
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(100.dp)
                                        .offset(x = (-50).dp),
                                )
                            }
                        }
                    }
                }

                // The second animation uses a different asset and runs a single iteration instead
                // of looping.
                PlaylistOverlayTutorialState.DownloadAnimation -> {
                    val composition by rememberLottieComposition(
                        spec = LottieCompositionSpec.Asset("lottie/download_lottie2.json"),
                    )
                    val progress by animateLottieCompositionAsState(
                        composition,
                        iterations = 1,
                    )
                    // The animation is hidden once progress reaches exactly 1f, which leaves the
                    // dimmed card empty during the delay below.
                    AnimatedVisibility(visible = progress != 1f) {
                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier
                                .scale(1f)
                                .fillMaxSize(),
                        )
                    }
                    // The effect is keyed on state.value, so it starts once when the animation
                    // completes. After a 2 second pause it ends the tutorial by setting None. If
                    // the user taps the card during the pause, the state becomes None early, the
                    // effect leaves composition and its coroutine is cancelled.
                    if (progress == 1f) {
                        LaunchedEffect(state.value) {
                            delay(2_000)
                            state.value = PlaylistOverlayTutorialState.None
                        }
                    }
                }
            }
        }
    }
}

/**
 * An opaque black full-screen panel, shown only while showScorePicker is true. Nothing here
 * changes that flag: the button only calls onScorePickerTutorialClick, and hiding the panel is
 * left to the caller.
 */
@Composable
private fun ScorePickerOverlayTutorial(
    showScorePicker: Boolean,
    onScorePickerTutorialClick: () -> Unit,
) {
    if (showScorePicker) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.Asset("lottie/on_boarding_tutorial.json"),
                )
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever,
                )
                // The animation loops forever at a fixed 200.dp square for as long as the panel is
                // shown.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier.size(200.dp),
                )
                // Both text lines are limited to one line each, so long translations are cut off
                // rather than wrapped.
                Text(
                    text = stringResource(R.string.on_boarding_dialog_title),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    fontSize = 20.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.size(16.dp))
                // The translucent white circle shape behind the subtitle makes a pill whose width
                // follows the text plus 32.dp of padding on each side.
                Box(
                    modifier = Modifier.background(color = Color.White.copy(alpha = 0.2f), shape = CircleShape),
                ) {
                    Text(
                        text = stringResource(R.string.on_boarding_dialog_subtitle),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 8.dp),
                        fontSize = 16.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.size(32.dp))

                // The transparent container and white border keep the button visible against the
                // black background.
                OutlinedButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Transparent,
                    ),
                    border = BorderStroke(1.dp, Color.White),
                    onClick = onScorePickerTutorialClick,
                ) {
                    Text(stringResource(R.string.on_boarding_dialog_button), color = Color.White)
                }
            }
        }
    }
}
