/*
 * Display data for one votable list entry; its three flags are var, so they can change in place.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.model.ProductType

data class VotingListItemUiState(
    val index: String = "",
    val productType: ProductType = ProductType.Unknown,
    val id: String = "",
    val thumbnail: Any? = null,
    val title: String = "",
    val subtitle: String = "",
    val isExplicit: Boolean = false,
    var enableChecked: Boolean = true,
    var isVoted: Boolean = false,
    var isChecked: Boolean = false,
) {
    /**
     * Counts as selected if voted or checked; for example, isVoted false with isChecked true gives
     * true.
     */
    val isSelected : Boolean get() = isVoted || isChecked
}
