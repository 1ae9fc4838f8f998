/*
 * Composable list item that offers a clear-history button only while the history list holds at
 * least one entry.
 */
package com.ralvolin.moov.activities.library.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.feature.search.component.ClearHistoryButton

@Composable
fun LazyItemScope.SearchHistoryClear(historyList: State<ArrayList<BaseVM>?>, viewModel: SearchViewModel) {
    // A null list and an empty list both hide the button; a tap calls clearHistory on the view
    // model.
    if (!historyList.value.isNullOrEmpty()) {
        ClearHistoryButton(
            { viewModel.clearHistory() }
        )
    }
}
