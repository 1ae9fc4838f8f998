/*
 * Draws the tappable member row for the settings main screen from a header state object. The whole
 * row shares one click callback, so tapping the avatar, the text or the "manage user" label
 * triggers the same action. The avatar first asks Coil to load the member's profile picture. If
 * that fails, it flips a remembered flag so later compositions load a bundled placeholder drawable
 * instead. The name and login ID appear only when they are non-null and non-blank, while the
 * member type is always shown.
 */
package hk.norrezo.feature.setting.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.main.MainUiState

/**
 * The modifier order matters: clickable comes before padding, so the padded edges are part of the
 * touch area. heightIn keeps the row at least 100dp tall even when only the member type line is
 * shown.
 */
@Composable
internal fun MemberHeader(data: MainUiState.HeaderUiState.Data, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 100.dp)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar
        Card(
            modifier = Modifier
                .size(65.dp),
            shape = CircleShape,
            elevation = CardDefaults.cardElevation(
                defaultElevation = 1.dp,
            )
        ) {
            // Switches to the placeholder image once the profile picture fails to load
            var showPlaceholder by remember { mutableStateOf(false) }
            // The flag is remembered without keys, so it survives recomposition and is not reset
            // when data.profilePic changes. Once it is true, the placeholder stays until this
            // composable leaves the composition.
            if (showPlaceholder) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_placeholder_member)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // The request is rebuilt on each recomposition from data.profilePic, and that
                // value is handed to Coil as the image source.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(data.profilePic)
                    .build()
                // onError sets the flag, which recomposes into the placeholder branch. When the
                // picture cannot be loaded, the first attempt shows nothing until the error
                // arrives, and then the placeholder is drawn.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    onError = { showPlaceholder = true },
                )
            }
        }

        // Name, ID, Type
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Name
            data.name?.takeIf { it.isNotBlank() }?.let {
                // takeIf plus let skips the Text entirely for null, empty or whitespace-only
                // names, so no blank line is left. For example, a name of "  " renders nothing.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Login ID
            data.loginId?.takeIf { it.isNotBlank() }?.let {
                // The login ID follows the same rule as the name. If both are absent, the member
                // type is the only line in the column.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Type
            Text(
                text = data.memberType,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Manage User + Arrow Right
        Text(
            text = stringResource(R.string.setting_manage_user),
            modifier = Modifier.widthIn(max = 100.dp),
            color = Color.White,
            fontSize = 12.sp,
        )

        // The arrow is a fixed 16dp square placed after the label. Because the text column takes
        // the remaining width through weight(1f), the label (capped at 100dp) and the arrow stay
        // at the row's end.
        KeyboardArrowRightIcon(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(width = 16.dp, height = 16.dp),
            color = Color.White,
        )
    }
}

@Preview(
    uiMode = UI_MODE_NIGHT_YES,
    name = "Dark"
)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
