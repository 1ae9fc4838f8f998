/*
 * Click events from a video module, sealed so handlers can match them exhaustively; a title click
 * may carry a null key.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface VideoModuleClick : Click {
    data class TitleClick(val key: Key?) : VideoModuleClick
    data class ItemClick(val item: VideoModuleUiState.Item) : VideoModuleClick
}
