/*
 * Display data for a video module: header text, optional colour and background strings, a more
 * flag, and its items, each with an optional thumbnail and play URL.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key

data class VideoModuleUiState(
    val key: Key? = null,
    val title: String,
    val subtitle: String?,
    val titleColor: String?,
    val subtitleColor: String?,
    val enabledMore: Boolean,
    val background: String?,
    val list: List<Item>
) {
    data class Item(
        val key: Key? = null,
        val title: String?,
        val subtitle: String?,
        val thumbnail: String?,
        val playUrl: String?
    )
}
