/*
 * Draws a full-width, rounded, half-transparent grey panel around caller-supplied content, laid
 * out as a top-aligned, horizontally centred column. The outer Box leaves a 16dp margin on the
 * start, top and end and none at the bottom, so stacked cards are separated only by each card's
 * top margin.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The content lambda runs in ColumnScope, so its children can use Column-only modifiers such as
 * weight.
 */
@Composable
fun GreyCard(
    content: @Composable ColumnScope.() -> Unit
) {
    // Wrapper box
    Box(
        Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 0xFFEBEBEB at alpha 0.5 lets whatever lies behind show through.
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = Color(0xFFEBEBEB).copy(alpha = 0.5f)
        ) {
            // Content
            Column(
                modifier = Modifier.padding(
                    top = 20.dp,
                    bottom = 24.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content
            )
        }
    }
}
