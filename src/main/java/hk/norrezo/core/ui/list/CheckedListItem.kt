/*
 * Draws one selectable list row in Jetpack Compose: a checkbox, a 60 dp thumbnail loaded with
 * Coil, a one-line title with an optional subtitle, and an optional divider below. Every tap,
 * including one on the checkbox, goes through the row's clickable modifier to onSelect. The
 * checkbox only shows uiState.checked, so the tick changes only when the caller updates that state
 * in response to onSelect. Title and subtitle are both resolved through multiLanguageResource
 * before they are shown.
 */
package hk.norrezo.core.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension

import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.res.multiLanguageResource

/**
 * @param onSelect called when user clicks on the row or on the checkbox.
 */
@Composable
fun CheckedListItem(
    uiState: CheckedListItemUiState,
    onSelect: () -> Unit,
    showDivider: Boolean = true
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes first in the chain, so the whole row, at least 68 dp tall, is the touch
        // target, not just the checkbox or the text.
        Row(
            modifier = Modifier
                .clickable(onClick = onSelect)
                .heightIn(68.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(16.dp))

            // With onCheckedChange set to null the checkbox is display-only and takes no click of
            // its own, so a tap on it falls through to the row's clickable and reaches onSelect.
            Checkbox(
                checked = uiState.checked,
                onCheckedChange = null
            )
            Spacer(modifier = Modifier.size(16.dp))

            // The thumbnail slot is a fixed 60 dp square, so text in every row starts at the same
            // horizontal offset whatever image style is used.
            Box(
                modifier = Modifier
                    .size(60.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Any ImageStyle other than Circle or Square reaches the else branch and draws
                    // nothing, but the empty 60 dp slot still takes up its space.
                    when (uiState.imageStyle) {
                        ImageStyle.Circle -> Surface(
                            modifier = Modifier.size(60.dp),
                            shape = CircleShape
                        ) {
                            val context = LocalContext.current
                            // Asks Coil to decode at a fixed 180 by 180 pixels whatever the screen
                            // density; Crop fills the circle, and a failed load shows
                            // ic_error_artist instead.
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data(uiState.thumbnail)
                                    .size(Dimension.Pixels(180), Dimension.Pixels(180))
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(60.dp),
                                error = painterResource(R.drawable.ic_error_artist),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        // A Float passed to RoundedCornerShape is read as pixels, not dp, so the
                        // corners look smaller on denser screens.
                        ImageStyle.Square -> Surface(
                            modifier = Modifier.size(60.dp),
                            shape = RoundedCornerShape(12f)
                        ) {
                            val context = LocalContext.current
                            // This request asks for 200 by 200 pixels and sets no error painter,
                            // so a failed load leaves the rounded surface showing no image.
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data(uiState.thumbnail)
                                    .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(60.dp),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        else -> {}
                    }
                }
            }
            Spacer(modifier = Modifier.size(16.dp))

            // weight(1f) gives the text column whatever width is left after the fixed items: four
            // 16 dp spacers (64 dp), the 60 dp thumbnail and the checkbox.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 4.dp, bottom = 4.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Long titles stay on a single line and are cut off with an ellipsis instead of
                // wrapping.
                Text(
                    text = multiLanguageResource(uiState.title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    fontSize = 16.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // If the resolved subtitle is empty or only whitespace, no second Text is added,
                // and the title alone is centred vertically in the row.
                multiLanguageResource(uiState.subtitle).takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
            // The trailing spacer keeps the text 16 dp away from the end edge.
            Spacer(modifier = Modifier.size(16.dp))
        }

        // showDivider defaults to true; passing false leaves out the line under this row.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
