/*
 * Provides small building blocks for lists: a bold header text, a thin horizontal divider inset
 * from both sides, and a thin vertical divider that fills its parent's height less its top and
 * bottom padding. HeaderText reads its default color from MaterialTheme in the current
 * composition. The preview places a header, dividers and two items inside MoovTheme so they can be
 * seen together.
 */
package com.ralvolin.moov.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme

@Composable
@Preview
fun PreviewList() {
    MoovTheme {
        Column {
            HeaderText(modifier = Modifier.padding(start = 16.dp), text = "Header")
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
            Text(text = "Item 1", modifier = Modifier.padding(16.dp))
            Text(text = "Item 2", modifier = Modifier.padding(16.dp))
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * The caller's modifier is passed through unchanged, so any spacing comes from the caller.
 */
@Composable
fun HeaderText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colors.primary,
    fontSize: TextUnit = 14.sp
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    padding: Dp = 16.dp,
    color: Color = Color(0x24A4A4A3)
) {
    // The inset is added after the caller's modifier, so with the default 16.dp the line ends
    // 16.dp short of each side; the thickness is fixed at 0.3.dp.
    Divider(
        modifier = modifier.padding(start = padding, end = padding),
        color = color,
        thickness = 0.3.dp
    )
}

@Composable
fun VerticalDivider(
    padding: Dp = 16.dp,
    color: Color = Color(0xFF29B599)
) {
    // The padding must come before background, because background only paints the area left inside
    // the padding; with the two swapped, the whole height would be colored.
    Box(
        modifier = Modifier
            .width(0.3.dp)
            .fillMaxHeight()
            .padding(top = padding, bottom = padding) // 控制分割線的高度
            .background(color)
    )
}
