/*
 * Draws a pill-shaped yellow button with a logo followed by white text, and fades it in or out
 * depending on whether the text is empty. The caller's modifier and click handler go straight to
 * the button.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.account.R

@Composable
fun ViuButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // An empty string fades the whole button out and a non-empty one fades it back in, so the
    // label alone controls visibility.
    AnimatedVisibility(
        visible = text.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        FilledIconButton(
            modifier = modifier,
            onClick = onClick,
            shape = RoundedCornerShape(100.dp),
            colors =
            IconButtonDefaults.iconButtonColors(
                containerColor = Color(0xFFF4BF01),
            ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo has a null content description, so accessibility services announce only
                // the label text.
                Image(
                    modifier =
                    Modifier
                        .size(28.dp),
                    painter = painterResource(R.drawable.viu_logo),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = text, color = Color.White)
            }
        }
    }
}
