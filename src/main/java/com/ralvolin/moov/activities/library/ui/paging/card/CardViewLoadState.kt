/*
 * The two load states of the card view: still loading, or loaded.
 */
package com.ralvolin.moov.activities.library.ui.paging.card

sealed interface CardViewLoadState {
    object Loading : CardViewLoadState

    object Success : CardViewLoadState
}
