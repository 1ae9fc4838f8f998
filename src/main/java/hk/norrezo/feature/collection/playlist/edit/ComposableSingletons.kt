/*
 * Holds one composable lambda that draws a centered, 16sp text in the theme's primary color, read
 * from the collection module's string resources; its RowScope receiver lets it fill a row-scoped
 * button's content slot.
 */
package hk.norrezo.feature.collection.playlist.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.collection.R as CollectionResources

/**
 * A singleton keeps one lambda instance for every caller; being an internal var, code in this
 * module can replace it.
 */
object ComposableSingletons {
  // Label shown inside the delete TextButton of the playlist edit screen.
  internal var deleteLabel: @Composable RowScope.() -> Unit =
      {
          Text(
              stringResource(CollectionResources.string.collection_audio_edit_delete),
              color = MaterialTheme.colorScheme.primary,
              fontSize = 16.sp,
              textAlign = TextAlign.Center,
          )
      }
}
