package hk.norrezo.ui.screen.collection.artist.main.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performTouchInput
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.ui.screen.collection.artist.main.ArtistUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Tall enough that both rows of the two-column grid are on screen.
@Config(qualifiers = "w400dp-h800dp")
class ArtistBodyTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun anArtistDraggedDownOneRowComesAfterTheArtistsItPassed() {
        val orders = mutableListOf<List<String>>()
        compose.setContent {
            Body(
                uiState = ArtistUiState.Success(
                    list = listOf("A", "B", "C", "D").map { ArtistGridItemUiState(it, null, MultiLanguage(it)) }
                ),
                columns = 2,
                onReorder = { list -> orders += list.map { it.id } },
            )
        }

        // The cells by row, then column: A and B above, C and D below.
        val grid = compose.onNode(hasScrollAction())
        val origin = grid.fetchSemanticsNode().boundsInRoot.topLeft
        val cells = grid.onChildren().fetchSemanticsNodes().map { it.boundsInRoot }
            .sortedWith(compareBy({ it.top }, { it.left }))
        grid.performTouchInput {
            down(cells[0].center - origin)
            // Held still past the long press, then dragged straight down onto C.
            repeat((viewConfiguration.longPressTimeoutMillis / eventPeriodMillis + 10).toInt()) { moveBy(Offset.Zero) }
            repeat(20) { moveBy(Offset(0f, (cells[2].top - cells[0].top) / 20)) }
        }
        compose.waitForIdle()
        grid.performTouchInput { up() }
        compose.waitForIdle()

        assertEquals(listOf("B", "C", "A", "D"), orders.last())
    }
}
