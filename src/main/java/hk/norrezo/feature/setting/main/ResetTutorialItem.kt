/*
 * Draws the tutorial row; a click does not reset anything itself but asks the owner of onDialog to
 * show the ResetTutorial dialog state, followed by a divider.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider

class ResetTutorialItem(private val onDialog: (MainUiState.DialogUiState) -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            painter = painterResource(R.drawable.ic_guide),
            text = stringResource(R.string.setting_tutorial),
            onClick = remember(onDialog) { { resetTutorial(onDialog) } }
        )
        Divider()
    }

    private fun resetTutorial(onDialog: (MainUiState.DialogUiState) -> Unit) {
        onDialog(MainUiState.DialogUiState.ResetTutorial)
    }
}
