package hk.norrezo.feature.rating

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs the Compose screen on the JVM, and the config qualifiers size its window.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the whole rating sheet is on screen without scrolling.
@Config(qualifiers = "w400dp-h1000dp")
class RatingScreenTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingTheThirdLogoRatesThreeAndShowsTheScore() {
        // Collects every rating callback, so the check below sees how many calls were made as well
        // as their values.
        val ratings = mutableListOf<Float>()
        compose.setContent {
            RatingScreen(
                uiState = RatingUiState.Success(sheetState = RatingSheetState.Rating, song = "Song A"),
                onDismissRequest = {},
                onRatings = { ratings += it },
            )
        }

        // The five logos sit in one row between the "My score" title and the score text below it.
        val title = compose.onNodeWithText("My score").getBoundsInRoot()
        val score = compose.onNodeWithText("(0/5)").getBoundsInRoot()
        // This is the midpoint in dp between the title's bottom and the score's top. toPx turns it
        // into pixels inside the touch scope.
        val rowY = (title.bottom + score.top) / 2
        compose.onRoot().performTouchInput {
            // The row is centred on the screen, so its middle is the third logo.
            click(Offset(width / 2f, rowY.toPx()))
        }

        // A single entry means the tap rated exactly once, and with 3 as a float.
        assertEquals(listOf(3f), ratings)
        compose.onNodeWithText("(3/5)").assertExists()
    }

    @Test
    fun closingTellsWhetherTheRatingWasBeingConfirmed() {
        val closes = mutableListOf<Boolean>()
        // Held in Compose state so that setting it after setContent recomposes the screen with the
        // new sheet state.
        var sheet by mutableStateOf<RatingSheetState>(RatingSheetState.Rating)
        compose.setContent {
            RatingScreen(
                uiState = RatingUiState.Success(sheetState = sheet, currentSore = 4f),
                onDismissRequest = { closes += it },
                onRatings = {},
            )
        }

        // The close button is the 60dp square in the top end corner.
        val closeButton: TouchInjectionScope.() -> Unit = { click(Offset(width - 30.dp.toPx(), 30.dp.toPx())) }
        compose.onRoot().performTouchInput(closeButton)
        sheet = RatingSheetState.Confirm
        // Lets the recomposition with Confirm finish, so the second tap lands on the Confirm sheet
        // and not the Rating one.
        compose.waitForIdle()
        compose.onRoot().performTouchInput(closeButton)

        // The close from Rating reports false, and the close from Confirm reports true, in that
        // order.
        assertEquals(listOf(false, true), closes)
    }
}
