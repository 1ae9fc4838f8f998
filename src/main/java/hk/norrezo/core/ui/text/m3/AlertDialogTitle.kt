package hk.norrezo.core.ui.text.m3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Title of an alert dialog: the body text's onSurface colour, larger and bold.
 */
@Composable
fun AlertDialogTitle(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // 18sp bold sets the title apart from the 16sp body. With textAlign null, the style's own
    // alignment applies.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = textAlign,
    )
}
