/*
 * Holds the Air connect state and two callbacks for a bottom-sheet entry and passes all three
 * unchanged to Body when invoked.
 */
package hk.norrezo.feature.account.member.component.air

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.account.member.MemberUiState

internal class AirBottomSheetItem(
    private val uiState: MemberUiState.AirConnectUiState,
    private val onClick: (Click) -> Unit,
    private val onDismissRequest: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Body(uiState, onClick, onDismissRequest)
    }
}
