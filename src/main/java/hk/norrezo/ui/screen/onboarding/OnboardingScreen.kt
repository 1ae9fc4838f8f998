/*
 * Draws the onboarding flow as a single composable whose step, bottom buttons and overlay are each
 * chosen from fields of the passed OnboardingUiState. Every user event leaves through the callback
 * parameters unchanged, so the caller owns all flow logic. The one local state is a pixel height
 * that PlaylistScreen writes and PlaylistOverlay reads after conversion to dp. The step screen and
 * the bottom button column share one inset-padded box, and the overlay is drawn above both without
 * that padding.
 */
package hk.norrezo.ui.screen.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.ui.screen.onboarding.component.artist.select.SelectArtistScreen
import hk.norrezo.ui.screen.onboarding.component.artist.search.SearchArtistScreen
import hk.norrezo.ui.screen.onboarding.component.loading.LoadingScreen
import hk.norrezo.ui.screen.onboarding.component.overlay.PlaylistOverlay
import hk.norrezo.ui.screen.onboarding.component.overlay.ScorePickerOverlay
import hk.norrezo.ui.screen.onboarding.component.playlist.PlaylistScreen
import hk.norrezo.ui.screen.onboarding.component.scorepicker.ScorePickerScreen
import hk.norrezo.ui.screen.onboarding.component.NavigationButton
import hk.norrezo.ui.screen.onboarding.component.PlayerButton

/**
 * Nearly stateless: callbacks are routed to the sub-screen or button that raises them. Both artist
 * screens get the same String predicate selectionProvider, so selection is answered in one place.
 */
@Composable
internal fun OnboardingScreen(
    uiState: OnboardingUiState,
    selectionProvider: (String) -> Boolean,
    onSelect: (ArtistGridItemUiState) -> Unit,
    onSearch: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onSearchItem: (ArtistGridItemUiState) -> Unit,
    onScorePickerDrag: (Int, Int) -> Unit,
    onScorePicker: (Int) -> Unit,
    onDownload: () -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onPlayOrPause: () -> Unit,
    onOverlay: () -> Unit,
) {
    // Children stack in declaration order, so the overlay, composed last and outside the padded
    // inner box, draws over the whole area including the system bar regions.
    Box(modifier = Modifier) {
        // Holds a pixel value across recompositions but not across leaving composition, since it
        // uses remember rather than rememberSaveable. It starts at 0, so until PlaylistScreen
        // reports a height the playlist overlay receives 0 dp.
        val overlayHeight = remember { mutableIntStateOf(0) }

        // Insets are applied before fillMaxSize, so both the step screen and the bottom-aligned
        // button column stay clear of the status and navigation bars.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
        ) {
            // Exhaustive over the step variants, so exactly one step screen is composed at a time,
            // and adding a variant forces a new branch here.
            when (val screenState = uiState.uiState) {
                // Matched by equality rather than is, so the loading state is a single object with
                // no fields.
                OnboardingUiState.UiState.LoadingUiState -> LoadingScreen()

                is OnboardingUiState.UiState.SearchArtistUiState -> SearchArtistScreen(
                    screenState,
                    onSearchItem,
                    onSearchTextChange,
                    selectionProvider,
                    onBack,
                )

                is OnboardingUiState.UiState.SelectArtistUiState -> SelectArtistScreen(
                    screenState,
                    onSkip,
                    onSearch,
                    onSelect,
                    selectionProvider,
                )

                is OnboardingUiState.UiState.ScorePickerUiState -> ScorePickerScreen(
                    screenState,
                    onScorePickerDrag,
                    onScorePicker,
                    onBack,
                )

                is OnboardingUiState.UiState.PlaylistUiState -> PlaylistScreen(
                    screenState,
                    onDownload,
                    // Remembers the reported height so the playlist overlay can be offset by it.
                    { overlayHeight.intValue = it },
                )
            }

            // Next and player buttons.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 50.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Next, Done and Select all call the same onNext; only the label differs, so the
                // caller must decide from its own state what advancing means.
                when (val nextButton = uiState.nextButton) {
                    is OnboardingUiState.NextButtonUiState.None -> {}

                    is OnboardingUiState.NextButtonUiState.Next -> NavigationButton(
                        stringResource(R.string.on_boarding_next),
                        onNext,
                    )

                    is OnboardingUiState.NextButtonUiState.Done -> NavigationButton(
                        stringResource(R.string.on_boarding_done),
                        onNext,
                    )

                    is OnboardingUiState.NextButtonUiState.Select -> {
                        // The count is wrapped in spaced parentheses after the next label; for a
                        // count of 3 the text is the next string followed by " ( 3 )".
                        val text = "${stringResource(R.string.on_boarding_next)} ( ${nextButton.count} )"
                        NavigationButton(text, onNext)
                    }

                }

                // Placed after the navigation button in a top-arranged column, so the player
                // button, when present, sits directly below it.
                when (val playerButton = uiState.playerButton) {
                    is OnboardingUiState.PlayerButtonUiState.None -> {}

                    is OnboardingUiState.PlayerButtonUiState.Playing -> {
                        // Fixed at 160 dp and centred within the column, with the playing flag and
                        // label taken straight from the state.
                        PlayerButton(
                            Modifier
                                .width(160.dp)
                                .align(Alignment.CenterHorizontally),
                            playerButton.playing,
                            playerButton.text,
                            onPlayOrPause,
                        )
                    }
                }
            }
        }

        // Overlay.
        when (uiState.overlay) {
            is OnboardingUiState.OverlayUiState.None -> {}

            is OnboardingUiState.OverlayUiState.Playlist -> PlaylistOverlay(
                with(LocalDensity.current) { overlayHeight.intValue.toDp() },
                onOverlay,
            )

            is OnboardingUiState.OverlayUiState.ScorePicker -> ScorePickerOverlay(
                onOverlay,
            )

        }
    }
}
