package hk.norrezo.feature.collection.concert.edit

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.model.EditUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConcertEditScreenTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun withOneSelectedTheLabelledDeleteButtonAsksForConfirmation() {
        val dialogs = mutableListOf<DialogUiState>()
        compose.setContent {
            ConcertEditScreen(
                uiState = EditUiState(
                    selectedCount = 1,
                    list = listOf(CheckedListItemUiState(true, Key(""), null, MultiLanguage("A"), MultiLanguage("B"))),
                ),
                onDialog = { dialogs += it },
            )
        }
        compose.onNodeWithText("Remove").performClick()
        assertEquals(listOf(DialogUiState.Confirm), dialogs)
    }
}
