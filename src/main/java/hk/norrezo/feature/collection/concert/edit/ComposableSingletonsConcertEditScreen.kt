/*
 * Holds two prebuilt composable lambdas for the concert edit screen: a sample that renders
 * ConcertEditScreen with generated rows, and the text of the delete action. Because they are vals
 * of an object, each lambda is built once and every use shares that instance. The label is a
 * RowScope extension, so it can go anywhere RowScope content is expected. It shows a string
 * resource in the primary colour.
 */
package hk.norrezo.feature.collection.concert.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.EditUiState

/**
 * In the sample, selectedCount 1 matches the list, because of indices 0 to 9 only i == 0 is
 * checked.
 */
internal object ComposableSingletonsConcertEditScreen {
  // Sample screen with ten items, the first one checked
  val sampleScreen: @Composable () -> Unit = {
    val list =
        (0..9).map { i -> CheckedListItemUiState(i == 0, Key(""), null, MultiLanguage("Title #$i"), MultiLanguage("Subtitle")) }
    ConcertEditScreen(
        uiState = EditUiState(selectedCount = 1, list = list),
    )
  }

  // Label of the delete button
  val deleteLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.collection_audio_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
  }
}
