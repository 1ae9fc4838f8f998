/*
 * Renders a tappable chart summary card in Compose: a bold title row with a trailing arrow, a thin
 * divider, then a 100dp cover image beside the chart's entries. ChartCard reads everything from a
 * CardItemUiState.Chart and passes each entry, along with its position, to ChartCardRow.
 * ChartCardRow styles the first entry as the leader and the rest as muted lines. The
 * supportRanking flag passes straight through as showIndex, so ranking marks appear only when the
 * caller turns them on. A preview renders sample data in both light and dark themes.
 */
package hk.norrezo.feature.profile.category.card

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.profile.R

/**
 * The whole card is the click target for onClick, which defaults to a no-op. supportRanking
 * defaults to false, so callers that omit it get plain entries with no crown or numbers.
 */
@Composable
fun ChartCard(
    uiState: CardItemUiState.Chart,
    onClick: () -> Unit = {},
    supportRanking: Boolean = false,
) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(30f)
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width left over after the 16dp arrow and the
                // 16dp trailing spacer, which pushes the arrow to the right edge.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                    text = uiState.title,
                    color = MaterialTheme.colors.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(
                    modifier = Modifier.size(16.dp),
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.size(16.dp))
            }
            Divider(
                modifier = Modifier,
                thickness = 0.3f.dp,
                color = Color(0x24A4A4A3)
            )
            Spacer(modifier = Modifier.height(18.dp))
            Row {
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .wrapContentWidth(),
                ) {
                    Card(
                        modifier = Modifier.size(100.dp),
                        shape = RoundedCornerShape(12f),
                        elevation = 2.dp,
                    ) {
                        // The request asks the loader for a 200 by 200 pixel image, and
                        // ContentScale.Crop then fills the 100dp box, trimming any overflow from
                        // artwork that is not square.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .let {
                                    // The weekly chart uses a bundled artwork instead of a remote thumbnail
                                    if (uiState.thumbnail == "weekly") {
                                        it.data("file:///android_asset/img_awards_weekly.png")
                                            .crossfade(true)
                                            .size(
                                                width = Dimension.Pixels(200),
                                                height = Dimension.Pixels(200)
                                            )
                                    } else {
                                        // Any other thumbnail value is passed to the loader as the
                                        // image data unchanged. Both branches repeat the same
                                        // crossfade and size settings, so a change to either
                                        // setting has to be made in both to keep the two paths
                                        // alike.
                                        it.data(uiState.thumbnail)
                                            .crossfade(true)
                                            .size(
                                                width = Dimension.Pixels(200),
                                                height = Dimension.Pixels(200)
                                            )
                                    }
                                }
                                .build(),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(100.dp)
                        )
                    }
                }

                Column {
                    // Each entry gets its zero-based position so ChartCardRow can choose the
                    // leader style. For a four-item list the indices run 0 to 3, shown as crown,
                    // 2, 3, 4 when ranking is on. An empty list renders no rows, leaving only the
                    // image.
                    for (i in uiState.list.indices) {
                        ChartCardRow(supportRanking, uiState.list[i], i)
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun ChartCardRow(showIndex: Boolean, text: String, index: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Index 0 is the leading entry: it gets the 20dp tiara drawable and full-strength text at
        // the default size. Every later entry gets a 13sp half-opacity number and title instead.
        if (index == 0) {
            if (showIndex) {
                Icon(
                    modifier = Modifier
                        .size(20.dp),
                    painter = painterResource(id = R.drawable.ic_tiara),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
            }
            // The 8dp gap stays even when showIndex is false, so without ranking marks the entry
            // text still starts 8dp in from the image column.
            Spacer(modifier = Modifier.width(8.dp))
            // One line with an ellipsis keeps long titles from growing the row, so the rows stay
            // evenly stacked beside the fixed-size image.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.onSurface
            )
        } else {
            if (showIndex) {
                // Later entries show index + 1 as a centered number in the same 20dp square as the
                // tiara, so all titles line up. Position 1, for example, gets the label 2.
                Text(
                    modifier = Modifier.size(20.dp),
                    text = (index + 1).toString(),
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 13.sp,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ChartCardPreview() {
    // MoovTheme supplies the colors the card reads. supportRanking is left at its default, so both
    // the light and dark previews show entries without a crown or numbers.
    MoovTheme {
        ChartCard(
            uiState = CardItemUiState.Chart(
                id = "string_id",
                title = "Tencent Music Daily Chart",
                thumbnail = "",
                list = listOf(
                    "SID Faded",
                    "SID Faded1",
                    "SID Faded2",
                    "SID Faded3",
                ),
            )
        )
    }
}
