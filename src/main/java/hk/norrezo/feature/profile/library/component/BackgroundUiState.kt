/*
 * Input for Background; its defaults, no path and None style, draw nothing.
 */
package hk.norrezo.feature.profile.library.component

import hk.norrezo.core.model.ImageStyle

data class BackgroundUiState(
    val path: String? = null,
    val imageStyle: ImageStyle = ImageStyle.None,
)
