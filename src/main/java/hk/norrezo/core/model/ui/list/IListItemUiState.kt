/*
 * Sealed, so a when over list row states can be exhaustive.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.IKey

sealed interface IListItemUiState: IKey
