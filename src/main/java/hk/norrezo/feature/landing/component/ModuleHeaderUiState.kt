/*
 * Models a module header as one of two shapes: a title row alone, or a title with a nullable
 * subtitle, each with optional colors and enabledMore.
 */
package hk.norrezo.feature.landing.component

sealed interface ModuleHeaderUiState {

    data class OneRow(
        val title: String,
        val titleColor: String? = null,
        val enabledMore: Boolean = false
    ) : ModuleHeaderUiState

    data class TwoRow(
        val title: String,
        val subtitle: String?,
        val titleColor: String? = null,
        val subtitleColor: String? = null,
        val enabledMore: Boolean = false
    ) : ModuleHeaderUiState
}
