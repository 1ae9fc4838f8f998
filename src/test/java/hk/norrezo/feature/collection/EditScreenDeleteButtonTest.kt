package hk.norrezo.feature.collection

import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.artist.edit.ArtistEditScreen
import hk.norrezo.feature.collection.concert.edit.ConcertEditScreen
import hk.norrezo.feature.collection.model.EditUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With one row selected, the edit screens' delete button shows its label and asks for confirmation. */
@RunWith(RobolectricTestRunner::class)
class EditScreenDeleteButtonTest {

    @get:Rule
    val compose = createComposeRule()

    private val oneSelected = EditUiState(
        selectedCount = 1,
        list = listOf(CheckedListItemUiState(true, Key(""), null, MultiLanguage("A"), MultiLanguage("B"))),
    )

    private fun tapRemoveOn(screen: @Composable (onDialog: (DialogUiState) -> Unit) -> Unit): List<DialogUiState> {
        val dialogs = mutableListOf<DialogUiState>()
        compose.setContent { screen { dialogs += it } }
        compose.onNodeWithText("Remove").performClick()
        return dialogs
    }

    @Test
    fun theConcertEditScreensRemoveButtonAsksForConfirmation() {
        assertEquals(listOf(DialogUiState.Confirm), tapRemoveOn { ConcertEditScreen(uiState = oneSelected, onDialog = it) })
    }

    @Test
    fun theArtistEditScreensRemoveButtonAsksForConfirmation() {
        assertEquals(listOf(DialogUiState.Confirm), tapRemoveOn { ArtistEditScreen(uiState = oneSelected, onDialog = it) })
    }
}
