/*
 * Draws the onboarding overlay's bottom controls: a navigation button that depends on the stage,
 * stacked above a fixed-width player button, anchored near the bottom edge inside the system-bar
 * insets. The caller supplies the stage key, the selection count and the player state, and
 * receives taps through two callbacks that default to no-ops. The three previews render each
 * matched stage in light and dark themes.
 */
package hk.norrezo.feature.onboarding.overlay.button

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.onboarding.R
import hk.norrezo.feature.onboarding.overlay.button.component.NavigationButton
import hk.norrezo.feature.onboarding.overlay.button.component.PlayerButton

/**
 * The composable keeps no state; any stage string other than the three matched below, including
 * null, shows only the player button.
 */
@Composable
fun OverlayButtonScreen(
    uiState: OverlayButtonUiState,
    count: Int,
    stage: String?,
    onPlayerClick: () -> Unit = {},
    onNavigate: () -> Unit = {},
) {
    // The insets are applied before fillMaxSize, so the column's 50dp bottom padding is measured
    // from above the navigation bar.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
    ) {
        // 下方區塊
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 選擇按鈕
            when (stage) {
                "select_artist" -> {
                    // The next button appears only once count reaches three: with count 2 it is
                    // hidden, and with count 3 it reads the next label followed by " ( 3 )".
                    if (count >= 3) {
                        NavigationButton(
                            text = stringResource(R.string.on_boarding_next) + " ( $count )",
                            onClick = onNavigate
                        )
                    }
                }

                "score_picker" -> {
                    // The score_picker stage shows the next label with no count and no threshold.
                    NavigationButton(
                        text = stringResource(R.string.on_boarding_next),
                        onClick = onNavigate
                    )
                }

                "playlist" -> {
                    // The playlist stage uses the done label instead of next but fires the same
                    // onNavigate callback.
                    NavigationButton(
                        text = stringResource(R.string.on_boarding_done),
                        onClick = onNavigate
                    )
                }
            }
            // 播放按鈕
            PlayerButton(
                modifier = Modifier
                    .width(160.dp)
                    .align(Alignment.CenterHorizontally),
                uiState = uiState,
                onClick = onPlayerClick
            )
        }
    }
}

/**
 * A count of 3 is the smallest value that makes the select_artist button visible.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SelectArtistPreview() {
    MoovTheme {
        OverlayButtonScreen(
            uiState = OverlayButtonUiState(text = "Hello, Compose", enabled = true),
            count = 3,
            stage = "select_artist",
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ScorePickerPreview() {
    MoovTheme {
        // The callbacks are omitted, so taps in the previews do nothing.
        OverlayButtonScreen(
            uiState = OverlayButtonUiState(text = "Hello, Compose", enabled = true),
            count = 3,
            stage = "score_picker",
        )
    }
}


@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PlaylistPreview() {
    MoovTheme {
        OverlayButtonScreen(
            uiState = OverlayButtonUiState(text = "Hello, Compose", enabled = true),
            count = 3,
            stage = "playlist",
        )
    }
}
