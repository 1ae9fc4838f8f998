/*
 * Click event that carries the tapped banner item's UI state to handlers.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.click.Click

data class RotateBannerClick(
    val uiState: RotateBannerUiState.ItemUiState,
) : Click
