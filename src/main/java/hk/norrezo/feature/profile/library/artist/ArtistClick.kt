/*
 * Closed set of artist-screen click actions, with share variants grouped under More.
 */
package hk.norrezo.feature.profile.library.artist

import hk.norrezo.core.model.click.Click

sealed interface ArtistClick : Click {
    data object Favourite : ArtistClick
    data object Shuffle : ArtistClick
    /**
     * A `when` can match More as a whole or each share variant singly.
     */
    sealed interface More : ArtistClick {
        data object Share : More
        data object ShareIG : More
    }
}
