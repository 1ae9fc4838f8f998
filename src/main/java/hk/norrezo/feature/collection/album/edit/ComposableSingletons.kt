/*
 * Holds composable lambdas as static fields for the album edit feature: a sample rendering of the
 * edit screen and the delete label shown in a row.
 */
package hk.norrezo.feature.collection.album.edit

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

object ComposableSingletons {
  @JvmField
  val sampleScreen: @Composable () -> Unit = @Composable {
    val uiState = EditUiState(
        selectedCount = 1,
        list = (0..9).map { index ->
          CheckedListItemUiState(
              checked = 0 == index,
              key = Key(""),
              thumbnail = null,
              title = MultiLanguage("Title #$index"),
              subtitle = MultiLanguage("Subtitle"),
          )
        }
    )
    AlbumEditScreen(uiState)
  }

  @JvmField
  val deleteLabel: @Composable RowScope.() -> Unit = @Composable {
    // Takes its label from the collection module's string resources and its colour from the
    // theme's primary colour, so it follows the active MaterialTheme.
    Text(
        text = stringResource(R.string.collection_album_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
  }
}
