package hk.norrezo.ui.screen.onboarding

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.ui.screen.onboarding.OnboardingUiState.NextButtonUiState
import hk.norrezo.ui.screen.onboarding.OnboardingUiState.Scene
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first onboarding step: the artists offered are shown, a tap picks one, and the next button
 * appears with the count once enough artists are picked.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * The ids come from the index (A0, A1, A2), so Ben is A1.
     */
    private val artists = listOf("Ada", "Ben", "Cleo").mapIndexed { i, name ->
        ArtistGridItemUiState(id = "A$i", thumbnail = null, title = MultiLanguage(name))
    }

    @Test
    fun tappingAnArtistPicksItAndThreePicksOfferTheNextStep() {
        val picked = mutableListOf<String>()
        // Three picks at SelectArtist give Select(3), which the button shows as "Next ( 3 )".
        val next = runBlocking { NextButtonUiStateLambda()(Scene.SelectArtist, 3) }
        compose.setContent {
            OnboardingScreen(
                uiState = OnboardingUiState(
                    uiState = OnboardingUiState.UiState.SelectArtistUiState(artists),
                    nextButton = next,
                ),
                selectionProvider = { it in picked },
                onSelect = { picked += it.id },
                onSearch = {},
                onSearchTextChange = {},
                onSearchItem = {},
                onScorePickerDrag = { _, _ -> },
                onScorePicker = {},
                onDownload = {},
                onNext = {},
                onBack = {},
                onSkip = {},
                onPlayOrPause = {},
                onOverlay = {},
            )
        }

        compose.onNodeWithText("Ben").performClick()

        // Only the tapped artist's id is passed to onSelect.
        assertEquals(listOf("A1"), picked)
        compose.onNodeWithText("Next ( 3 )").assertExists()
    }

    @Test
    fun theNextButtonFollowsTheStepAndTheNumberOfPicks() = runBlocking {
        val next = NextButtonUiStateLambda()
        // Two picks are too few for a button; three give Select with the count. The later steps
        // ignore the count, and Loading shows no button even with five.
        assertEquals(NextButtonUiState.None, next(Scene.SelectArtist, 2))
        assertEquals(NextButtonUiState.Select(3), next(Scene.SelectArtist, 3))
        assertEquals(NextButtonUiState.Next, next(Scene.ScorePicker, 0))
        assertEquals(NextButtonUiState.Done, next(Scene.Playlist, 0))
        assertEquals(NextButtonUiState.None, next(Scene.Loading, 5))
    }
}
