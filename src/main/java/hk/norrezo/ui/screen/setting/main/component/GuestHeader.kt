/*
 * Builds the settings header shown to a user who is not logged in. A localized guest label sits on
 * the left and a pill-shaped login button on the right, in a full-width row at least 100 dp tall.
 * The label takes whatever width the button leaves and is cut to one ellipsized line, so the
 * button always keeps its natural size. Only the button reacts to input; tapping it calls the
 * given onClick.
 */
package hk.norrezo.ui.screen.setting.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme

@Composable
fun GuestHeader(onClick: () -> Unit) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .heightIn(min = 100.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.setting_guest),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Button(
            onClick = onClick,
            modifier =
                Modifier
                    .padding(start = 16.dp)
                    .wrapContentWidth(),
            shape = RoundedCornerShape(100.dp),
        ) {
            Text(text = stringResource(R.string.setting_login))
        }
    }
}

/**
 * ========================================================== *
 *                      Previews                              *
 * ========================================================== *
 */

@Composable
private fun guestHeaderPreview() {
    GuestHeader(onClick = {})
}

/**
 * Only the night-mode variant is previewed, wrapped in the app theme.
 */
@Composable
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() =
    MoovTheme {
        guestHeaderPreview()
    }
