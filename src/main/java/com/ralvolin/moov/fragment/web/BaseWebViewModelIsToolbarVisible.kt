/*
 * Maps a flow to whether the toolbar shows: true for a WebFlow, false for a LoginFlow.
 */
package com.ralvolin.moov.fragment.web

import androidx.arch.core.util.Function

internal object BaseWebViewModelIsToolbarVisible : Function<BaseWebViewModel.Flow, Boolean> {

    override fun apply(flow: BaseWebViewModel.Flow) = when (flow) {
        is BaseWebViewModel.Flow.WebFlow -> true
        is BaseWebViewModel.Flow.LoginFlow -> false
    }
}
