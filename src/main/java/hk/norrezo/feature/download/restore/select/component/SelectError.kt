/*
 * Draws a full-width red banner that reports how many items failed. It shows a heading line, then
 * a row with the count in large type followed by a label. A count of zero or less draws nothing.
 * The preview renders it inside the app theme with a count of 5.
 */
package hk.norrezo.feature.download.restore.select.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.download.R

@Preview
@Composable
private fun Preview() {
    MoovTheme {
        SelectError(5)
    }
}

@Composable
fun SelectError(count: Int) {
    // Nothing is shown when there is no failed item
    if (count <= 0) {
        return
    }
    // The column fills the width so the red background spans the whole banner, and its children
    // stack from the top-left.
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(0xFFF89494)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 12dp spacer here and the one at the end give the banner equal top and bottom gaps.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            text = stringResource(R.string.restore_download_select_error1),
            color = Color.White,
            fontSize = 14.sp,
        )
        // The row centres the 28sp count and the 14sp label vertically, so the smaller label sits
        // level with the middle of the number.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 16dp square spacers at both ends of the row act as side padding, matching the
            // heading's 16dp start and end padding.
            Spacer(modifier = Modifier.size(16.dp))
            // The count is printed as a plain decimal, so 5 shows as "5".
            Text(
                text = count.toString(),
                color = Color.White,
                fontSize = 28.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.restore_download_select_error2),
                color = Color.White,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
        Spacer(modifier = Modifier.size(12.dp))
    }
}
