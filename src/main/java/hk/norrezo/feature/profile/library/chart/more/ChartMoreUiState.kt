/*
 * Immutable chart state with title, nullable thumbnail and four action flags.
 */
package hk.norrezo.feature.profile.library.chart.more

data class ChartMoreUiState(
    val title: String = "",
    val thumbnail: String? = null,
    val enableAddToPlaylist: Boolean = true,
    val enableUnDownload: Boolean = true,
    val enableAutoDownload: Boolean = false,
    val enableShare: Boolean = true,
)
