package hk.norrezo.feature.rating

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingScreenTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingTheThirdLogoRatesThreeAndShowsTheScore() {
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
        val rowY = (title.bottom + score.top) / 2
        compose.onRoot().performTouchInput {
            // The row is centred on the screen, so its middle is the third logo.
            click(Offset(width / 2f, rowY.toPx()))
        }

        assertEquals(listOf(3f), ratings)
        compose.onNodeWithText("(3/5)").assertExists()
    }
}
