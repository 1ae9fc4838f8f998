/*
 * Stores each reported offset in the shared state, so readers see the rating button's latest
 * position.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class RatingOffsetUpdater(
    private val ratingButtonOffsetDelegate: MutableState<Offset>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        ratingButtonOffsetDelegate.value = offset
    }
}
