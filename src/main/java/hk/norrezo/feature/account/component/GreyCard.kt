/*
 * Wraps caller content in a full-width, flat, rounded, half-transparent light grey card whose
 * content is centred horizontally in a column. The outer box insets the card 16dp on the sides and
 * top, so a stack of these cards is spaced by each card's top inset.
 */
package hk.norrezo.feature.account.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun GreyCard(content: @Composable ColumnScope.() -> Unit, ) {
    // There is no bottom padding here, so the last card in a stack sits flush with whatever
    // follows it.
    Box(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
        )
    ) {
        // Zero elevation drops the shadow, and the half-alpha grey lets the background show
        // through.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color(0xFFEBEBEB).copy(alpha = 0.5f),
            elevation = 0.dp,
        ) {
            // The padding is vertical only, so content can reach the card's side edges.
            Column(
                modifier = Modifier.padding(
                    top = 20.dp,
                    bottom = 24.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }
}
