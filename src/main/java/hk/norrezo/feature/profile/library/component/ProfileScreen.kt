/*
 * Holds composable slots for two title and back-icon pairs. Both title lambdas emit nothing, and
 * both icons draw the same white left arrow with a null content description, which marks them as
 * decorative for accessibility services.
 */
package hk.norrezo.feature.profile.library.component

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter

val firstTitle = @Composable {}

val firstBackIcon = @Composable {
    Icon(rememberVectorPainter(Icons.Filled.KeyboardArrowLeft), null, tint = Color.White)
}

val secondTitle = @Composable {}

val secondBackIcon = @Composable {
    Icon(rememberVectorPainter(Icons.Filled.KeyboardArrowLeft), null, tint = Color.White)
}
