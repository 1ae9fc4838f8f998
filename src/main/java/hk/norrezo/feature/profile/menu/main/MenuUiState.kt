/*
 * Immutable state for a profile menu screen; a default instance starts in LoadUiState.Loading with
 * empty header text, hidden redemption and no list items.
 */
package hk.norrezo.feature.profile.menu.main

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.ui.model.LoadUiState

data class MenuUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val headerUiState: HeaderUiState = HeaderUiState(),
    val redemptionUiState: RedemptionUiState = RedemptionUiState(),
    val list: List<ListItemUiState> = emptyList(),
    val enableOfflineMode: Boolean = false,
    ) {

    data class HeaderUiState(
        val membershipType: MembershipType? = null,
        val profilePic: String? = null,
        val text1: String = "",
        val text2: String = "",
    )

    data class RedemptionUiState(
        val visible: Boolean = false,
    )

    /**
     * Every field but tag has a default, so each item needs an explicit tag; enable defaults to
     * true and requireEmailVerify to false.
     */
    data class ListItemUiState(
        val target: Key? = null,
        val icon: String? = null,
        val text: String = "",
        val enable: Boolean = true,
        val tag: String,
        val requireEmailVerify: Boolean = false,
        )
}
