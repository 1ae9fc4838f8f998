/*
 * Draws a date string as a rounded dark-purple pill, with a white calendar icon followed by the
 * white text. The caller's modifier comes first in the chain, so any size or outer spacing it sets
 * lies outside the rounded background. The verticalPadding argument changes the pill's height
 * without touching the fixed 12dp horizontal padding.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R

@Composable
fun VotingDate(
    date: String,
    modifier: Modifier = Modifier,
    verticalPadding: Dp = 8.dp
) {
    // Clip comes before background so the fill takes the 8dp rounded shape. Padding comes after
    // both, so it shows as coloured space around the icon and text.
    Row(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color(0xFF473144))
            .padding(horizontal = 12.dp, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no size modifier, the icon takes Material3's default 24dp size, and its tint
        // replaces the drawable's own colours.
        Icon(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = null,
            tint = Color.White
        )
        // The start padding leaves 8dp between the icon and the date.
        Text(
            text = date,
            modifier = Modifier.padding(start = 8.dp),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
