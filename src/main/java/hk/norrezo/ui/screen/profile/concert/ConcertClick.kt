/*
 * Lists the clicks a concert screen can report, grouping the playlist and share actions under More
 * so they can be matched together.
 */
package hk.norrezo.ui.screen.profile.concert

import hk.norrezo.core.model.click.Click

sealed interface ConcertClick : Click {
    data object Shuffle : ConcertClick
    data object Favourite : ConcertClick
    data object Artist : ConcertClick

    sealed interface More : ConcertClick {
        data object AddToPlaylist : More
        data object Share : More
        data object ShareIG : More
    }
}
