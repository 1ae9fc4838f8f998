/*
 * Closed set of click events for the concert screen; More nests three actions so that a when can
 * match them one by one or as one branch.
 */
package hk.norrezo.feature.profile.library.concert

import hk.norrezo.core.model.click.Click

sealed interface ConcertClick : Click {
    data object Artist : ConcertClick
    sealed interface More : ConcertClick {
        data object AddToPlaylist : More
        data object ShareIG : More
        data object Share : More
    }

    data object Shuffle : ConcertClick
    data object Favourite : ConcertClick

}
