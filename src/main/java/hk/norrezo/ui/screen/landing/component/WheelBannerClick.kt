/*
 * Wraps the tapped wheel banner item's state as a Click, so click handlers receive that item.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.click.Click

class WheelBannerClick(
    val uiState: WheelBannerUiState.ItemUiState,
) : Click
