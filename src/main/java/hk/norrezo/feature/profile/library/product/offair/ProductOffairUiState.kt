/*
 * Immutable UI state holding one source string, which defaults to empty.
 */
package hk.norrezo.feature.profile.library.product.offair

data class ProductOffairUiState(
    val source: String = "",
)
