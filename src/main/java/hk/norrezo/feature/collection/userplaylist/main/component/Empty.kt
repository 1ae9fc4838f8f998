/*
 * Shows the localized empty-playlist message as one 14sp text line in the theme's onSurface color,
 * inset 16dp on every side. It takes no parameters and holds no state, so the caller decides when
 * to show it.
 */
package hk.norrezo.feature.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.collection.R as CollectionResources

@Composable
fun Empty() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier.align overrides the Column's Start alignment for this one child and centers it
        // horizontally within the Column's width.
        Text(
            text = stringResource(CollectionResources.string.user_playlist_empty_message),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp
        )
    }
}
