/*
 * Draws a pill-shaped yellow button showing a logo image followed by white text, and fades it in
 * or out as the text becomes non-empty or empty. Clicks go straight to the caller's onClick, and
 * the caller's modifier sizes the button itself rather than the animated wrapper.
 */
package hk.norrezo.ui.screen.account.member.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.ralvolin.moov.R

@Composable
fun ViuButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    // Visibility depends only on the text, so passing an empty string hides the whole button with
    // a fade instead of removing it abruptly.
    AnimatedVisibility(
        visible = text.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        FilledIconButton(
            onClick = onClick,
            shape = RoundedCornerShape(100.dp),
            modifier = modifier,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color(0xFFF4BF01),
            )
        ) {
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.viu_logo),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = text,
                    color = Color.White
                )
            }
        }
    }
}
