package hk.norrezo.ui.screen.collection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performTouchInput
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
import hk.norrezo.ui.screen.collection.album.main.AlbumUiState
import hk.norrezo.ui.screen.collection.artist.main.ArtistUiState
import hk.norrezo.ui.screen.collection.concert.main.ConcertUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import hk.norrezo.ui.screen.collection.album.main.component.Body as AlbumBody
import hk.norrezo.ui.screen.collection.artist.main.component.Body as ArtistBody
import hk.norrezo.ui.screen.collection.concert.main.component.Body as ConcertBody

/**
 * The collection grids in two columns, A and B above, C and D below: A is long-pressed and dragged
 * straight down onto C, and the order handed to onReorder is read.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough that both rows of the two-column grid are on screen.
@Config(qualifiers = "w400dp-h800dp")
class CollectionGridDragTest {

    @get:Rule
    val compose = createComposeRule()

    private val ids = listOf("A", "B", "C", "D")
    private val orders = mutableListOf<List<String>>()

    @Test
    fun anAlbumDraggedDownOneRowComesAfterTheAlbumsItPassed() {
        compose.setContent {
            AlbumBody(
                uiState = AlbumUiState.Success(
                    list = ids.map { AlbumGridItemUiState(it, null, MultiLanguage(it), MultiLanguage(), null, false) }
                ),
                columns = 2,
                onReorder = { list -> orders += list.map { it.id } },
            )
        }
        dragFirstCellDownOneRow()
        assertEquals(listOf("B", "C", "A", "D"), orders.last())
    }

    @Test
    fun anArtistDraggedDownOneRowComesAfterTheArtistsItPassed() {
        compose.setContent {
            ArtistBody(
                uiState = ArtistUiState.Success(list = ids.map { ArtistGridItemUiState(it, null, MultiLanguage(it)) }),
                columns = 2,
                onReorder = { list -> orders += list.map { it.id } },
            )
        }
        dragFirstCellDownOneRow()
        assertEquals(listOf("B", "C", "A", "D"), orders.last())
    }

    @Test
    fun aConcertDraggedDownOneRowComesAfterTheConcertsItPassed() {
        compose.setContent {
            ConcertBody(
                uiState = ConcertUiState.Success(
                    list = ids.map { ConcertGridItemUiState(it, null, MultiLanguage(it), MultiLanguage()) }
                ),
                columns = 2,
                onReorder = { list -> orders += list.map { it.id } },
            )
        }
        dragFirstCellDownOneRow()
        assertEquals(listOf("B", "C", "A", "D"), orders.last())
    }

    private fun dragFirstCellDownOneRow() {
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
    }
}
