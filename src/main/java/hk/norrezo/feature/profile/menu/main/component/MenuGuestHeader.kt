/*
 * Draws a full-width tappable row for a signed-out user: a one-line guest label on the left, a
 * short sign-up/login prompt and a right-arrow icon, all in white. It keeps no state, and taps on
 * the row go to onClick.
 */
package hk.norrezo.feature.profile.menu.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.feature.profile.R

@Composable
fun MenuGuestHeader(onClick: () -> Unit) {
    // Because clickable comes after padding, taps on the 16dp side margins are not handled;
    // heightIn keeps the row at least 100dp tall even when the texts are short.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .heightIn(min = 100.dp)
            .clickable(onClick = onClick)

    ) {
        // weight(1f) gives this label only the width left once the prompt and icon are measured,
        // so on narrow screens this label shrinks and ends in an ellipsis.
        Text(
            text = stringResource(R.string.menu_guest),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f)
                .wrapContentHeight(),
            color = Color.White,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The prompt is capped at 100dp wide and has no maxLines, so longer translations wrap onto
        // more lines instead of being cut off.
        Text(
            text = stringResource(R.string.menu_sign_up_login),
            modifier = Modifier.widthIn(max = 100.dp),
            color = Color.White,
            fontSize = 12.sp,
        )
        KeyboardArrowRightIcon(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(width = 16.dp, height = 16.dp),
            tint = Color.White,
        )
    }
}
