/*
 * Renders one menu row: an icon loaded through Coil, a label, and an outlined email-verify button
 * when the item requires it. The state overload forwards its fields to a parameter overload that
 * does the layout. A disabled row is drawn at half alpha, and taps on the row itself are ignored.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.OutlinedTextButton
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.menu.main.MenuUiState

/**
 * The label text goes through multiLanguageResource before it is handed to the layout overload.
 */
@Composable
fun MenuListItem(
    uiState: MenuUiState.ListItemUiState,
    onClick: () -> Unit,
    onEmailVerifyClick: () -> Unit = {}
) {
    MenuListItem(
        icon = uiState.icon,
        text = multiLanguageResource(uiState.text),
        enable = uiState.enable,
        requireEmailVerify = uiState.requireEmailVerify,
        onClick = onClick,
        onEmailVerifyClick = onEmailVerifyClick
    )
}

/**
 * Every parameter except onClick has a default, so a caller can build a row from only the pieces
 * it has. The icon is passed unchanged as the image request's data.
 */
@Composable
fun MenuListItem(
    icon: Any? = null,
    text: String = "",
    enable: Boolean = true,
    requireEmailVerify: Boolean = false,
    onClick: () -> Unit,
    onEmailVerifyClick: () -> Unit = {}
) {
    // Only the enabled branch adds clickable. Both branches keep full width and a 60dp minimum
    // height, so disabled rows line up with enabled ones.
    Row(
        modifier = if (enable) Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .clickable(onClick = onClick)
        else Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .alpha(0.5f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,

        ) {
        AsyncImage(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(30.dp),
            model = ImageRequest.Builder(LocalContext.current)
                .data(icon)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // weight(1f) lets the label take the width between the 30dp icon and the optional button.
        // No line limit is set, so long text wraps.
        Text(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .weight(1f)
                .wrapContentHeight(),
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
        )
        // The button uses its own onEmailVerifyClick and is not governed by enable. It therefore
        // stays tappable inside a disabled row, although the row's alpha dims it too.
        if (requireEmailVerify) {
            OutlinedTextButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(end = 8.dp),
                contentModifier = Modifier
                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                text = stringResource(R.string.menu_email_verify),
                onClick = onEmailVerifyClick,
                fontSize = 12.sp,
            )
        }
    }
}
