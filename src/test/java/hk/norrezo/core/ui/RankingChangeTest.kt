package hk.norrezo.core.ui

import hk.norrezo.core.model.Ranking
import hk.norrezo.core.ui.list.audio.RankingChangeUiState
import hk.norrezo.core.ui.list.audio.toUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankingChangeTest {

    @Test
    fun rankingMoveShowsAsUpDownKeepNewOrNothing() {
        // Up and Down carry the distance moved: from 5 to 2 is up 3, and from 3 to 7 is down 4.
        assertEquals(RankingChangeUiState.Up(3), Ranking(current = 2, previous = 5).toUiState())
        assertEquals(RankingChangeUiState.Down(4), Ranking(current = 7, previous = 3).toUiState())
        assertEquals(RankingChangeUiState.Keep, Ranking(current = 4, previous = 4).toUiState())
        // The API sends -1 for a position it doesn't have.
        assertEquals(RankingChangeUiState.New, Ranking(current = 9, previous = -1).toUiState())
        // With no current position nothing is shown, whatever the previous position was.
        assertEquals(RankingChangeUiState.None, Ranking(current = -1, previous = 2).toUiState())
    }
}
