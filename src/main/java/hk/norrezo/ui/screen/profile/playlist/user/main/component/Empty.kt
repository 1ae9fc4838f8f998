/*
 * Draws the message for a user playlist with no entries as one text in a column padded by 16 dp.
 * Empty builds the column and calls emptyUpdate, a ColumnScope extension, to add the text.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

@Composable
fun Empty() {
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    emptyUpdate()
  }
}

@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun ColumnScope.emptyUpdate() {
  // Modifier.align, available only in ColumnScope, centers this text and overrides the column's
  // start alignment.
  Text(
    text = stringResource(R.string.user_playlist_empty_message),
    modifier = Modifier.align(Alignment.CenterHorizontally),
    color = MaterialTheme.colorScheme.onSurface,
    fontSize = 14.sp,
  )
}
