package hk.norrezo.core.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's named text styles: size class and point size.
 */
object MoovTextStyles {
    /**
     * A 20sp line height leaves 6sp of leading around the 14sp text.
     */
    val Large14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
}
