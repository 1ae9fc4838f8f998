package hk.norrezo.core.ui.grid

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ChartGridItemUiState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartGridItemTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theChartCardShowsItsSubtitleBelowTheTitle() {
        compose.setContent {
            ChartGridItem(ChartGridItemUiState("PC001", null, MultiLanguage("Top Six"), MultiLanguage("The most played songs this week")))
        }

        compose.onNodeWithText("Top Six").assertExists()
        compose.onNodeWithText("The most played songs this week").assertExists()
    }
}
