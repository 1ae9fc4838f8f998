/*
 * Renders the module header as a two-row title and subtitle, and turns a header click into a title
 * click carrying the module key.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click

@Composable
internal fun ColumnScope.VideoListCompatHeader(
    uiState: VideoModuleUiState,
    onClick: (Click) -> Unit
) {
    ModuleHeader(
        state = uiState.run {
            ModuleHeaderUiState.TwoRow(title, subtitle, titleColor, subtitleColor, enabledMore)
        },
        onClick = { onClick(VideoModuleClick.TitleClick(uiState.key)) }
    )
}
