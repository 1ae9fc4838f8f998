/*
 * Wraps one wheel banner item as a Click carrying its state.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.click.Click

class WheelBannerClick(val uiState: WheelBannerUiState.ItemUiState) : Click
