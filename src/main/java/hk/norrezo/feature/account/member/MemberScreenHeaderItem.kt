/*
 * Draws the top of the member list from the header sub-state. It shows a centred loading indicator
 * while there is no header, a backdrop for the Backdrop case, or a member card whose taps go to
 * onCard.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.feature.account.member.component.MemberBackdrop
import hk.norrezo.feature.account.member.component.MemberCard

@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun LazyItemScope.MemberScreenHeaderItem(
    uiState: MemberUiState,
    noinline onCard: () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
        // The when covers exactly the three header variants that are used here, so any new variant
        // must get a branch.
        when (val headerUiState = uiState.headerUiState) {
            is MemberUiState.HeaderUiState.None ->
                Box(
                    Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().aspectRatio(1.6f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // align(Center) takes precedence over the box's TopStart default for this
                    // child, so the indicator sits in the middle of the slot.
                    Loading(Modifier.align(Alignment.Center))
                }

            is MemberUiState.HeaderUiState.Backdrop ->
                MemberBackdrop(headerUiState.uiState)

            is MemberUiState.HeaderUiState.Card ->
                MemberCard(headerUiState, onCard)
        }
    }
}
