/*
 * Draws one full-width filter choice with a primary-tinted icon, a label, and a trailing radio
 * button. This composable keeps no selection of its own. A tap anywhere on the row calls onClick,
 * and the caller decides which item gets selected set to true.
 */
package hk.norrezo.feature.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun FilterRadioItem(
    selected: Boolean = false,
    icon: Painter,
    label: String,
    onClick: () -> Unit,
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(48.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Selection changes only the label color; the icon below is primary in both states.
        val textColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = MaterialTheme.colorScheme.primary)
        Text(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                .weight(1f, true)
                .wrapContentHeight(),
            text = label,
            fontSize = 16.sp,
            color = textColor
        )
        Spacer(modifier = Modifier.width(12.dp))
        // A null onClick makes the radio button display-only, so the row is the single click
        // target and one tap calls onClick only once.
        RadioButton(selected = selected, onClick = null)
        Spacer(modifier = Modifier.width(16.dp))
    }
}
