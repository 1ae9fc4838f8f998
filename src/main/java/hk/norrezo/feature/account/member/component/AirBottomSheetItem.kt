/*
 * The class is itself a composable LazyItemScope lambda, so an instance can be passed wherever
 * lazy item content is expected.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.account.member.MemberUiState

/** Lazy list item content that shows the AirConnect body. */
class AirBottomSheetItem(
    private val uiState: MemberUiState.AirConnectUiState,
    private val onClick: (Click) -> Unit,
    private val onDismissRequest: () -> Unit,
): @Composable (LazyItemScope.() -> Unit) {
    /**
     * The scope is unused; the stored state and callbacks go straight to Body.
     */
    @Composable
    override fun invoke(scope: LazyItemScope)
        = Body(uiState, onClick, onDismissRequest)
}
