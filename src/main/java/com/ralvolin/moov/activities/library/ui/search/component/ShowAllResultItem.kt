/*
 * Shows a tappable "show all" row with a right arrow icon, reporting its index back to the caller
 * when tapped. The caller supplies the index, so one click handler can serve several sections, and
 * ShowAllResultItem keeps no state of its own.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

@Composable
fun ShowAllResultItem(
    index: Int,
    onClick: (Int) -> Unit,
) {
    // The click area covers the whole Box, including padding and the icon, and heightIn(45.dp)
    // gives it a minimum height of 45dp.
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().heightIn(45.dp).clickable {
            onClick(index)
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // The 4dp vertical padding keeps content away from the Box edges while the minimum height
        // still applies.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the label fill the width left over, which pushes the 30dp arrow to
            // the end of the row.
            Text(
                text = stringResource(R.string.ShowAll),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 15.sp,
            )
            // The icon uses the same half-alpha onSurface color as the label, so both follow the
            // theme's color scheme together.
            KeyboardArrowRightIcon(
                Modifier.size(30.dp),
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            )
        }
    }
}
