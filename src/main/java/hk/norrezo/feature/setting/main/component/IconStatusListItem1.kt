/*
 * Renders one tappable settings row: a leading icon tinted with the theme's primary color, a title
 * that takes the free width, a dimmer status value and a trailing right arrow. The clickable
 * modifier sits on the Row, so a tap anywhere in the row, not just on the arrow, reaches onClick.
 */
package hk.norrezo.feature.setting.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

/**
 * onClick defaults to an empty lambda, so a row built without a handler still reacts to touch but
 * does nothing.
 */
@Composable
fun IconStatusListItem1(
    icon: Painter,
    text1: String,
    status: String,
    onClick: () -> Unit = {},
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 60.dp)
        .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services treat the icon as decoration and
        // read only the two texts.
        Icon(modifier = Modifier
            .padding(start = 16.dp)
            .size(30.dp, 30.dp),
            painter = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        // Through weight(1f) the title gets the width left after the icon, status and arrow are
        // measured. It has no maxLines, so a long title wraps and the row grows past its 60.dp
        // minimum.
        Text(modifier = Modifier
            .padding(8.dp, 4.dp, 8.dp, 4.dp)
            .weight(1f)
            .wrapContentHeight(),
            text = text1,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp
        )
        // The status keeps its natural width; copy(0.5F) sets alpha to 0.5 while keeping
        // onSurface's red, green and blue.
        Text(modifier = Modifier
            .padding(8.dp, 4.dp, 8.dp, 4.dp)
            .wrapContentWidth()
            .wrapContentHeight(),
            text = status,
            color = MaterialTheme.colorScheme.onSurface.copy(0.5F),
            fontSize = 14.sp
        )
        KeyboardArrowRightIcon(modifier = Modifier
            .padding(start = 8.dp, end = 16.dp)
            .size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
