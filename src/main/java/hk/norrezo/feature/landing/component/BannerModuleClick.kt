/*
 * Click event that carries one banner module item's UI state.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.click.Click

data class BannerModuleClick(
    val uiState: BannerModuleUiState.ItemUiState
) : Click
