/*
 * Defaults of no path and ImageStyle.None make Background draw nothing.
 */
package hk.norrezo.ui.screen.profile.components

import hk.norrezo.core.model.ImageStyle

data class BackgroundUiState(
    val path: String? = null,
    val imageStyle: ImageStyle = ImageStyle.None,
)
