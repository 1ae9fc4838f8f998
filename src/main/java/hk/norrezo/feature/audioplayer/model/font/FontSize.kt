/*
 * Limits text size to three fixed sp values: 36, 24 and 18.
 */
package hk.norrezo.feature.audioplayer.model.font

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

sealed class FontSize(val sp: TextUnit) {

    data object Large : FontSize(36.sp)
    data object Middle : FontSize(24.sp)
    data object Small : FontSize(18.sp)
}
