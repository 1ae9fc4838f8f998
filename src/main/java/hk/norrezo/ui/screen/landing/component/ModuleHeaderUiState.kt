/*
 * Sealed set of header layouts: a title alone, or a title with an optional subtitle.
 */
package hk.norrezo.ui.screen.landing.component

sealed interface ModuleHeaderUiState {
    data class OneRow(
        val title: String,
        val titleColor: String? = null,
        val enabledMore: Boolean = false,
    ) : ModuleHeaderUiState


    /**
     * Subtitle has no default, so callers must pass it, even when it is null.
     */
    data class TwoRow(
        val title: String,
        val subtitle: String?,
        val titleColor: String? = null,
        val subtitleColor: String? = null,
        val enabledMore: Boolean = false,
    ) : ModuleHeaderUiState
}
