/*
 * Draws the settings header shown to a user who is not logged in: a one-line guest label on the
 * left and a pill-shaped login button on the right. A click on the button is passed unchanged to
 * the caller's onClick.
 */
package hk.norrezo.feature.setting.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.setting.R

@Composable
fun GuestHeader(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .heightIn(min = 100.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label only the width left after the button is measured, so a long
        // translation is cut with an ellipsis instead of pushing the button off-screen. Its color
        // is fixed white, not taken from the theme.
        Text(
            text = stringResource(R.string.setting_guest),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = Color.White,
            fontSize = 16.sp,
            modifier = Modifier.weight(1f)
        )
        // RoundedCornerShape clamps each corner to half the button's smaller side, so a 100.dp
        // radius always yields a full pill shape.
        Button(
            modifier = Modifier
                .padding(start = 16.dp)
                .wrapContentWidth(),
            shape = RoundedCornerShape(100.dp),
            onClick = onClick
        ) {
            Text(stringResource(R.string.login_login_now))
        }
    }
}

/**
 * Renders in night mode inside MoovTheme, where the fixed white label shows against a dark
 * background.
 */
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        GuestHeader(
            onClick = {}
        )
    }
}
