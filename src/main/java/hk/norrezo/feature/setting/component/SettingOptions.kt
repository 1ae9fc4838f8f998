/*
 * Renders one selectable settings row by passing its label, selected flag and click callback
 * straight to a radio list item.
 */
package hk.norrezo.feature.setting.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.list.RadioListItem1

@Composable
fun SettingOptions(
    text1: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The row is inset 16dp on each side and never shorter than 50dp, whatever the label length.
    RadioListItem1(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .heightIn(min = 50.dp),
        selected = selected,
        headlineText = text1,
        onClick = onClick,
        true,
    )
}
