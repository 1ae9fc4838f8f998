/*
 * A Checkbox whose value lives in a caller-owned MutableState, with reads and writes going through
 * BodyInputHandlers.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Checkbox bound to the given checked state. */
class BodyCheckbox(
    private val checkedDelegate: MutableState<Boolean>,
): @Composable (() -> Unit) {
    @Composable
    override fun invoke() = Checkbox(
        checked = BodyInputHandlers.isChecked(checkedDelegate),
        onCheckedChange = { onCheckedChange(checkedDelegate, it) },
    )

    companion object {
        // This is the same update the checkbox runs on toggle, reachable without an instance.
        fun onCheckedChange(state: MutableState<Boolean>, checked: Boolean) =
            BodyInputHandlers.setChecked(state, checked)
    }
}
