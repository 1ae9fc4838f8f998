/*
 * Defines the click events the chart screen can emit as a sealed set of singleton objects, each of
 * them a Click.
 */
package hk.norrezo.feature.profile.library.chart

import hk.norrezo.core.model.click.Click

sealed interface ChartClick: Click {

    data object Download : ChartClick
    /**
     * Because More is sealed, a when can match More as one branch or each action within it.
     */
    sealed interface More : ChartClick {
        data object AddToPlaylist : More
        data object Share : More
        data object ShareIG : More

        data object UnDownload : More
    }
    data object Favourite : ChartClick
    data object Search : ChartClick
    data object Shuffle : ChartClick
}
