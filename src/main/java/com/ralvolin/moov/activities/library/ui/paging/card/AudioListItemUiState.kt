/*
 * Holds display data for one ranked audio list row: optional thumbnail, text, position and ranking
 * change.
 */
package com.ralvolin.moov.activities.library.ui.paging.card

import hk.norrezo.feature.profile.category.card.RankingChangeUiState

data class AudioListItemUiState(
    val thumbnail: String? = null,
    val title: String,
    val subtitle: String,
    val ranking: Int,
    val rankingChange: RankingChangeUiState,
)
