/*
 * Draws the menu header for a user who is not signed in: a one-line guest label, then a short
 * sign-up/login label and a right-arrow icon, all in white. Taps anywhere on the row go to the
 * single onClick callback.
 */
package hk.norrezo.ui.screen.menu.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

@Composable
fun MenuGuestHeader(onClick: () -> Unit) {
    // Padding comes before clickable, so the 16dp side margins fall outside the touch area. The
    // 100dp minimum height lies inside it, so the tap target is at least that tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .heightIn(min = 100.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives this label only the width left after the other two children are
        // measured. With maxLines 1 it ends in an ellipsis instead of pushing them off screen.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f)
                .wrapContentHeight(),
            text = stringResource(R.string.menu_guest),
            color = Color.White,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Capped at 100dp wide with no line limit, so a long string wraps onto more lines instead
        // of being cut.
        Text(
            modifier = Modifier
                .widthIn(max = 100.dp),
            text = stringResource(R.string.menu_sign_up_login),
            color = Color.White,
            fontSize = 12.sp,
        )
        KeyboardArrowRightIcon(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp, 16.dp),
            tint = Color.White,
        )
    }
}
