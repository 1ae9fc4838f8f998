/*
 * Pins an item over the album cover's bounds on all four edges, so it overlays the cover as a
 * square as wide as the cover.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AlbumCoverConstraints(
    private val albumCover: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(albumCover.top)
        constrainAs.bottom.linkTo(albumCover.bottom)
        constrainAs.start.linkTo(albumCover.start)
        constrainAs.end.linkTo(albumCover.end)
        constrainAs.width = Dimension.fillToConstraints
        // Height is derived from the filled width, so a 300dp-wide cover gives a 300dp-tall item.
        constrainAs.height = Dimension.ratio("1:1")
    }
}
