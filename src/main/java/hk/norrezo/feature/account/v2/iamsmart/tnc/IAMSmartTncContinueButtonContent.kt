/*
 * Supplies the contents of a row: a 30 by 30 dp icon followed by the continue string in white 16
 * sp text, laid out side by side by the caller's Row.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

@Composable
internal fun RowScope.IAMSmartTncContinueButtonContent() {
    // Color.Unspecified draws the drawable in its own colours instead of tinting it, and the null
    // description leaves the text beside it as the only spoken label.
    Icon(
        painter = painterResource(R.drawable.ic_iam_smart_button),
        contentDescription = null,
        modifier = Modifier.size(30.dp, 30.dp),
        tint = Color.Unspecified
    )
    // The 8 dp padding on both sides keeps the text clear of the icon and of the row's end.
    Text(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp),
        text = stringResource(R.string.iam_smart_tnc_continue),
        color = Color.White,
        fontSize = 16.sp,
    )
}
