/*
 * Draws the onboarding overlay pinned to the bottom of the screen: a green action button picked
 * from the current navigation route, with a play/pause pill beneath it. The route on the nav back
 * stack decides which button appears. Each button passes its click to the view model's next or
 * finish, together with a callback that navigates to the following step or calls onFinish. The
 * pill reads the view model's overlay button state flow and calls playOrPause when tapped.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.MarqueeText

@Composable
fun OverlayButtonScreen(
    navController: NavController,
    viewModel: OnboardingViewModel,
    playOrPause: () -> Unit,
    onFinish: () -> Unit,
) {
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Observed as state so the overlay recomposes on every navigation; it is null before the
        // graph has an entry, and then no action button is drawn.
        val backStackEntry by navController.currentBackStackEntryAsState()
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Collected with lifecycle awareness, so updates pause while the owner is below the
            // started state and resume afterwards.
            val state = viewModel.overlayButtonUiState.collectAsStateWithLifecycle()
            // Any other route, including a null one, matches no branch and leaves only the player
            // button visible.
            when (backStackEntry?.destination?.route) {
                "select_artist" -> {
                    // The next button only shows once at least 3 artists are selected
                    val size = viewModel.selections.size
                    // The label appends the running count, so 4 selections gives the next text
                    // followed by " ( 4 )"; the count is read on recomposition, so it follows the
                    // size of selections.
                    if (size >= 3) GreenButton(
                        modifier = Modifier
                            .widthIn(min = 140.dp)
                            .align(Alignment.CenterHorizontally),
                        onClick = { viewModel.next("select_artist", onNext = { navController.navigate("score_picker") }) },
                        text = stringResource(R.string.on_boarding_next) + " ( "+size+" )"
                    )
                }
                "score_picker" -> GreenButton(
                    modifier = Modifier
                        .widthIn(min = 140.dp)
                        .align(Alignment.CenterHorizontally),
                    onClick = { viewModel.next("score_picker", onNext = { navController.navigate("playlist") }) },
                    text = stringResource(R.string.on_boarding_next)
                )
                "playlist" -> GreenButton(
                    modifier = Modifier
                        .widthIn(min = 140.dp)
                        .align(Alignment.CenterHorizontally),
                    onClick = { viewModel.finish(onFinish) },
                    text = stringResource(R.string.on_boarding_done)
                )
            }

            // Sits below whichever action button is shown, because the column stacks its children
            // from the top, and it is drawn for every route.
            PlayerButton(
                Modifier.width(160.dp).align(Alignment.CenterHorizontally),
                state.value,
                playOrPause,
            )
        }
    }
}

@Composable
private fun PlayerButton(
    modifier: Modifier,
    state: OverlayButtonUiState,
    onClick: () -> Unit
) {
    // A disabled state emits nothing at all, so the column shrinks instead of showing a greyed-out
    // button.
    if (state.enabled)
        // The icon shows pause while playing and play otherwise, so it depicts what a tap will do.
        // The label text comes from the same state object, so icon and text change together.
        Button(
            modifier = modifier,
            shape = RoundedCornerShape(100.dp),
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.background),
            content = {
                Icon(
                    painterResource(if (state.playing) R.drawable.ic_player_pause else R.drawable.ic_player_play),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = Color(0xFF60C7BA),
                )
                MarqueeText(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    text = state.text,
                    gradientEdgeColor = Color.Transparent,
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis
                )
            },
        )
}
