/*
 * Draws the header of the playlist sheet from top to bottom: a 200dp elevated card, then a 16dp
 * gap, then the playlist title centered under it. The same UserPlaylistMoreUiState feeds both the
 * card's contents, through UserPlaylistMoreCardContent, and the title text. The Column centers the
 * fixed-size card horizontally, and the title stretches across the full width.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.UserPlaylistMoreCardItem(state: UserPlaylistMoreUiState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passing the Float 12f to RoundedCornerShape sets the corner radius in pixels, not dp, so
        // the rounding looks smaller on denser screens.
        Card(modifier = Modifier.size(200.dp),
            shape= RoundedCornerShape(12f),
            elevation = 8.dp) {
            UserPlaylistMoreCardContent(state)
        }

        Spacer(modifier = Modifier.size(16.dp))

        // The 16dp side padding keeps the centered title away from the card edges, and with no
        // maxLines set a long title wraps onto more lines.
        Text(
            text = state.title, modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}
