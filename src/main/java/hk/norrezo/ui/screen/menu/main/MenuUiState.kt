/*
 * Holds the menu screen's immutable state: load status, header, redemption visibility, list
 * entries and an offline flag, where the defaults describe a still-loading screen with empty
 * content.
 */
package hk.norrezo.ui.screen.menu.main

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.model.LoadUiState

data class MenuUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val headerUiState: HeaderUiState = HeaderUiState(),
    val redemptionUiState: RedemptionUiState = RedemptionUiState(),
    val list: List<ListItemUiState> = listOf(),
    val enableOfflineMode: Boolean = false,
) {
    /**
     * Membership type and picture default to null and both texts to empty values.
     */
    data class HeaderUiState(
        val membershipType: MembershipType? = null,
        val profilePic: String? = null,
        val text1: String = "",
        val text2: MultiLanguage = MultiLanguage(),
    )

    data class RedemptionUiState(
        val visible: Boolean = false,
    )

    /**
     * Only tag has no default, so every list item must be given one; entries otherwise start
     * enabled, without a target or icon.
     */
    data class ListItemUiState(
        val target: Key? = null,
        val icon: String? = null,
        val text: MultiLanguage = MultiLanguage(),
        val enable: Boolean = true,
        val tag: String,
        val requireEmailVerify: Boolean = false,
    )
}
