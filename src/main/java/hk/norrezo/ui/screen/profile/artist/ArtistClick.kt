/*
 * Closed set of Artist screen actions; the nested More type groups both share actions, so a when
 * can match them together or one by one.
 */
package hk.norrezo.ui.screen.profile.artist

import hk.norrezo.core.model.click.Click

/**
 * Click interface for the Artist screen.
 */
sealed interface ArtistClick : Click {
    data object Shuffle : ArtistClick
    data object Favourite : ArtistClick

    sealed interface More : ArtistClick {
        data object Share : More,
            ArtistClick

        data object ShareIG : More,
            ArtistClick
    }
}
