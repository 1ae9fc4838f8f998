/*
 * Click event carrying the tapped banner module item's UI state.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.click.Click

data class BannerModuleClick(
    val uiState: BannerModuleUiState.ItemUiState,
) : Click
