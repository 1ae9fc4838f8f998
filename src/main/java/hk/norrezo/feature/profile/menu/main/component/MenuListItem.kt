/*
 * Draws one profile-menu row with an image, a text label and, optionally, an email-verification
 * button. The state-based overload only unpacks a ListItemUiState and hands its fields to the
 * parameter-based overload. That overload decides clickability and opacity from enable, then lays
 * out the icon, label and button left to right in a single vertically centred Row.
 */
package hk.norrezo.feature.profile.menu.main.component

import androidx.compose.foundation.clickable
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
import hk.norrezo.core.ui.button.OutlinedTextButton
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.menu.main.MenuUiState

/**
 * Passes icon, text, enable and requireEmailVerify through in that order; onVerifyClick defaults
 * to a no-op, so callers whose rows never need verification can omit it.
 */
@Composable
fun MenuListItem(
    uiState: MenuUiState.ListItemUiState,
    onClick: () -> Unit,
    onVerifyClick: () -> Unit = {},
) = MenuListItem(
    uiState.icon,
    uiState.text,
    uiState.enable,
    uiState.requireEmailVerify,
    onClick = onClick,
    onVerifyClick = onVerifyClick
)

@Composable
fun MenuListItem(
    icon: Any? = null,
    text: String = "",
    enable: Boolean = true,
    requireEmailVerify: Boolean = false,
    onClick: () -> Unit,
    onVerifyClick: () -> Unit = {},
) {
    // A disabled row gets no clickable modifier, so onClick cannot fire, and it is drawn at half
    // opacity; both branches keep full width and the 60dp minimum height so enabled and disabled
    // rows line up.
    val modifier = if (enable)
        Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .clickable(onClick = onClick)
    else
        Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .alpha(0.5f)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon is handed straight to the request's data, so its type is whatever the image loader
        // accepts; Crop fills the 30dp square without distortion.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(icon)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(30.dp),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the label all width left after the icon and any button, pushing the
        // button to the row's end.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)
                .weight(1f)
                .wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
        )
        // The button depends only on requireEmailVerify, not on enable, and receives onVerifyClick
        // rather than the row's onClick.
        if (requireEmailVerify) {
            OutlinedTextButton(
                Modifier
                    .wrapContentWidth()
                    .padding(end = 8.dp),
                Modifier.padding(
                    start = 12.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 4.dp,
                ),
                stringResource(R.string.menu_email_verify),
                onVerifyClick,
                fontSize = 12.sp,
            )
        }
    }
}
