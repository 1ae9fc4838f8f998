/*
 * Draws a rounded, clickable card with a title row and a trailing arrow icon, then a divider, then
 * a 100dp thumbnail beside a vertical list of text rows. ChartCard builds this layout and hands
 * each item, with its zero-based position, to ChartCardRow, which styles the first row differently
 * from the rest. A preview wraps a sample card in MoovTheme. No state is kept, so every
 * composition rebuilds the card from its parameters.
 */
package com.ralvolin.moov.activities.library.ui.paging.card.compose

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
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R
import com.ralvolin.moov.view.compose.HeaderText
import com.ralvolin.moov.view.compose.HorizontalDivider
import com.ralvolin.moov.view.compose.RoundedImage

import hk.norrezo.core.ui.MoovTheme

/**
 * Four identical items are enough to show the first row's styling next to the numbered rows that
 * follow it.
 */
@Preview
@Composable
fun CardPreview() {
    MoovTheme {
        ChartCard(
            title = "Chart Type",
            thumbnail = "https://is4-ssl.mzstatic.com/image/thumb/Music114/v4/8c/c5/1f/8cc51f99-1147-fb09-6563-083f539d2856/pr_source.png/512x512bb.jpg",
            items = listOf(
                "Item",
                "Item",
                "Item",
                "Item",
            ),
            onClick = {})
    }
}

/**
 * The thumbnail is typed Any? and passed unchanged to RoundedImage, so ChartCard places no limit
 * on what it may be.
 */
@Composable
fun ChartCard(
    title: String,
    thumbnail: Any? = null,
    items: List<String>,
    showIndex: Boolean = true,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp
            )
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(30f),
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take all the leftover width, which pushes the arrow
                // icon and the 16dp spacer to the right edge.
                HeaderText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                    text = title,
                    fontSize = 16.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_navigation_next),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = 16.dp,
                        height = 16.dp
                    ),
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                )
                Spacer(Modifier.size(16.dp))
            }
            HorizontalDivider(thickness = 0.dp)
            Spacer(Modifier.size(18.dp))
            Row {
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .wrapContentWidth(),
                ) {
                    RoundedImage(
                        thumbnail,
                        Modifier.size(100.dp),
                        2.dp
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Each row receives a zero-based index. An empty list renders the thumbnail
                    // with no rows beside it.
                    items.forEachIndexed { i, item ->
                        ChartCardRow(showIndex, item, i)
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
fun ChartCardRow(showIndex: Boolean, text1: String, index: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (index == 0) {
            if (showIndex) {
                Icon(
                    painterResource(R.drawable.ic_tiara),
                    null,
                    Modifier.size(20.dp),
                    tint = Color.Unspecified
                )
            }
            // This spacer sits outside the showIndex check, so the text stays 8dp from the left
            // even when no icon or number is drawn.
            Spacer(Modifier.width(8.dp))
            Text(
                text1,
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f),
            )
        } else {
            if (showIndex) {
                Text(
                    (index + 1).toString(),
                    Modifier.size(20.dp),
                    color = MaterialTheme.colors.onSurface.copy(0.5f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.width(8.dp))
            Text(
                text1,
                color = MaterialTheme.colors.onSurface.copy(0.5f),
                fontSize = 13.sp,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // This spacer has zero width inside the Row, so it adds no horizontal space. It only
        // counts toward the row's height.
        Spacer(Modifier.height(4.dp))
    }
}
