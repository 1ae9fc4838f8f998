/*
 * Defines the closed set of clicks the chart screen reports as Click; the nested More subtype lets
 * a when match its four actions as one branch.
 */
package hk.norrezo.ui.screen.profile.chart

import hk.norrezo.core.model.click.Click

sealed interface ChartClick : Click {
    data object Favourite : ChartClick
    data object Shuffle : ChartClick
    data object Search : ChartClick
    data object Download : ChartClick

    sealed interface More : ChartClick {
        data object AddToPlaylist : More
        data object UnDownload : More
        data object Share : More
        data object ShareIG : More
    }
}
