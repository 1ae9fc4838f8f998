package hk.norrezo.ui.screen.category.card.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension

import hk.norrezo.core.ui.ext.isEnoughWidth
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import com.ralvolin.moov.R
import hk.norrezo.core.ui.res.multiLanguageResource

/**
 * Shows a titled card with an optional thumbnail and a list of entries; supportRanking turns on
 * rank markers beside each entry.
 */
@Composable
fun CardItem(
    uiState: CardItemUiState,
    onClick: () -> Unit = { },
    supportRanking: Boolean = false,
) {
    // Padding comes before clickable, so the outer margin is outside the touch area and only the
    // card itself responds.
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(30.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the title take the remaining width so the arrow and trailing
                // spacer stay pinned to the end.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                    text = multiLanguageResource(uiState.title),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                KeyboardArrowRightIcon(
                    modifier = Modifier.size(16.dp, 16.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
                Spacer(Modifier.size(16.dp))
            }

            // The color is an ARGB Int; the high byte sets alpha, so this line is drawn
            // translucent over the card surface.
            HorizontalDivider(thickness = 0.3.dp, color = Color(0x24A4A4A3))
            Spacer(Modifier.size(18.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.size(8.dp))
                // Show thumbnail only when width is at least 320
                if (isEnoughWidth(320)) {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 16.dp, bottom = 16.dp)
                            .wrapContentWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Surface(
                            modifier = Modifier.size(100.dp),
                            shape = RoundedCornerShape(12.dp),
                            shadowElevation = 1.dp
                        ) {
                            // The request decodes at 200x200 pixels, not the view size, so the
                            // bitmap is fixed at that resolution; Crop fills the 100dp square and
                            // trims overflow instead of letterboxing.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(uiState.thumbnail)
                                    .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(100.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Order of the list is the display order, and index 0 is styled as the leading
                    // entry; an empty list leaves this column empty but still reserves the row.
                    uiState.list.forEachIndexed { index, s ->
                        ChartCardRow(supportRanking, s, index)
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Renders one entry of the list; text is limited to one line with an ellipsis so long titles never
 * push the row taller.
 */
@Composable
private fun ChartCardRow(
    showRank: Boolean, text: String,
    index: Int
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The first row is emphasized: full-opacity default-size text and, when ranking is on, a
        // tiara icon in place of the number "1".
        if (index == 0) {
            if (showRank)
                Icon(
                    painter = painterResource(R.drawable.ic_tiara),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )

            // This spacer is added even when no rank is shown, so rows keep an 8dp indent either
            // way.
            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else {
            // Later rows show their 1-based rank, e.g. index 2 shows "3", in a 20dp box matching
            // the icon width so titles line up.
            if (showRank)
                Text(
                    modifier = Modifier.size(20.dp),
                    text = (index + 1).toString(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )

            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Inside a Row this height spacer adds no horizontal gap; its effect is limited to giving
        // the row a minimum height of 4dp.
        Spacer(Modifier.height(4.dp))
    }
}
