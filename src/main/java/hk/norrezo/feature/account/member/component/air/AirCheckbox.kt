/*
 * Draws a checkbox bound to a caller-owned MutableState, so the caller reads and sets the checked
 * value through that shared holder.
 */
package hk.norrezo.feature.account.member.component.air

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class AirCheckbox(private val checked: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it }
        )
    }
}
