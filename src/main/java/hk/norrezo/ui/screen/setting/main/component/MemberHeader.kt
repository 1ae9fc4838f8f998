/*
 * Draws a tappable member summary row: a circular profile picture, then the member's name, login
 * id and member type, then a manage-user label and a right arrow. Tapping anywhere on the row
 * calls the caller's onClick. If the picture fails to load, remembered state inside the card swaps
 * it for a bundled placeholder drawable. A dark-mode preview renders a sample inside the app
 * theme.
 */
package hk.norrezo.ui.screen.setting.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.setting.main.MainUiState

/**
 * Renders one member's header from the given data and reports taps through onClick without
 * handling navigation itself.
 */
@Composable
fun MemberHeader(
    data: MainUiState.HeaderUiState.Data,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded side margins also respond to taps, and
    // heightIn only sets a 100dp floor, letting the row grow when the text needs more height.
    Row(
        modifier = Modifier.fillMaxWidth()
            .heightIn(min = 100.dp)
            .clickable { onClick() }
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val placeholderResource = R.drawable.ic_placeholder_member

        // The fixed 65dp size with a CircleShape clips the cropped image into a circle, whichever
        // image branch is shown.
        Card(
            
            modifier = Modifier.size(65.dp),
            shape = CircleShape,
            elevation = CardDefaults.cardElevation(1.dp),
        ) {
            // Set once the profile picture fails to load, switching to the placeholder image.
            var onError by remember { mutableStateOf(value = false) }
            // The placeholder branch has no error handler, so a failure here leaves the card
            // without an image rather than switching again.
            if (onError) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(placeholderResource)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // A load failure sets the flag, and the recomposition that follows takes the
                // placeholder branch instead.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(data.profilePic)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onError = {
                        onError = true
                    },
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // weight(1f) gives this column all width left after the picture, label and arrow, so long
        // text is ellipsized here instead of pushing those aside.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f)
                .wrapContentHeight()
        ) {
            // The name line is only added when it is non-null and not blank, so a value of only
            // spaces leaves no empty line behind.
            data.name?.takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Same rule as the name: a null or blank login id adds no line.
            data.loginId?.takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 12.sp,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The member type is always rendered, with no blank check, so this line is present
            // even when the two above are skipped.
            Text(
                data.memberType,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 12.sp,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The 100dp cap has no maxLines, so a longer translated label wraps onto more lines
        // instead of being cut off.
        Text(
            stringResource(R.string.setting_manage_user),
            modifier = Modifier.widthIn(max = 100.dp),
            fontSize = 12.sp,
            color = Color.White,
        )
        KeyboardArrowRightIcon(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp),
            tint = Color.White,
        )
    }
}

/**
 * Renders with the night UI mode so the white text shows against the themed background.
 */
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        memberHeaderPreview()
    }
}
