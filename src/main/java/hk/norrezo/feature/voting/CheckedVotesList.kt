/*
 * Returns the products whose id is in this id list; a null product list yields an empty result.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.ui.list.ProductListItemUiState

fun List<String>.checkedVotesList(list: List<ProductListItemUiState>?): List<ProductListItemUiState> =
    (list ?: emptyList()).filter { contains(it.id) }
