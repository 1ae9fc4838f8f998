package hk.norrezo.core.ui.ext

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The content padding shared by the app's scrolling lists.
 */
object LazyColumnExt {

    /**
     * The mini player is laid over the bottom of every screen that shows the bottom bar, so the
     * list keeps this much extra room under its last row.
     */
    private val MiniPlayerSpace = 100.dp

    /**
     * verticalPadding goes above the first row and below the last one; the bottom also gets the
     * mini player's room.
     */
    fun paddingValues(verticalPadding: Dp = 0.dp): PaddingValues = PaddingValues(
        top = verticalPadding,
        bottom = verticalPadding + MiniPlayerSpace,
    )
}
