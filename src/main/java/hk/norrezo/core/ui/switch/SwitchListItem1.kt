package hk.norrezo.core.ui.switch

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Single-line setting row: the text, then a switch at the end. A tap anywhere on the row flips
 * the switch and reports the new value through onCheckedChange.
 */
@Composable
fun SwitchListItem1(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String,
    thumbColor: Color = MaterialTheme.colorScheme.primary,
    modifier: Modifier = Modifier,
) {
    // toggleable makes the whole row the tap target and reports the negated value; Role.Switch
    // describes it for accessibility. The padding comes after it, so taps in the 16dp insets also
    // toggle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all width not taken by the switch, so the switch stays at the
        // end and long text wraps.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // onCheckedChange is null so the row's toggleable alone takes the tap.
        Switch(
            checked = checked,
            onCheckedChange = null,
            colors = SwitchDefaults.colors(checkedThumbColor = thumbColor),
        )
    }
}
