/*
 * Draws a pill-shaped search-style button: a full-width row holds a rounded Surface, and inside it
 * a row shows a search icon followed by the given text. A click anywhere on the Surface calls
 * onClick. The pill's background switches between two grays depending on LocalInDarkTheme. No text
 * input happens here.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalInDarkTheme
import hk.norrezo.core.ui.R

@Composable
fun SearchBarButton(
    modifier: Modifier = Modifier.Companion,
    text: String,
    onClick: () -> Unit,
) {
    // Read from the composition local on every recomposition, so a theme switch recolors the pill.
    // It is drawn inside the Surface, over the Surface's own default color.
    val backgroundColor = if (LocalInDarkTheme.current) Color(0xFF5B5B5B) else Color(0xFFF6F6F6)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 100.dp corner radius is more than half the 40.dp minimum height, so the ends are drawn
        // as full semicircles. The Surface clips its content to this shape.
        Surface(
            modifier = Modifier.Companion
                .heightIn(min = 40.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(100.dp),
        ) {
            // The background goes on this row, inside the Surface's clip, so it takes the pill
            // outline.
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .background(backgroundColor)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 10.dp of padding before the icon, then 4.dp between the icon and the text.
                Spacer(modifier = Modifier.Companion.width(10.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.Companion.width(4.dp))
                // The text gray is fixed and does not follow the dark theme, unlike the
                // background.
                Text(text = text, color = Color(0xFFA4A3A3))
            }
        }
    }
}
