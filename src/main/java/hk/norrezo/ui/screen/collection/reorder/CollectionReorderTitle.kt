/*
 * Shows the reorder screen's heading, loaded from a string resource and centred in the theme's
 * onSurface colour.
 */
package hk.norrezo.ui.screen.collection.reorder

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
fun CollectionReorderTitle() {
    // A long title wraps to at most two lines and is then cut with an ellipsis, while the size and
    // weight stay fixed at 17sp medium.
    Text(
        text = stringResource(id = R.string.collection_reorder_title),
        modifier = Modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
