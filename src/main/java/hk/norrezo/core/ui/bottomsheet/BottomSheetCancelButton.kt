/*
 * Draws the cancel row at the foot of a bottom sheet on the theme surface color: an inset divider,
 * a full-width text button that calls onClick, and 10dp of bottom space. It holds no state, so
 * closing the sheet is left to the caller's onClick.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.R

/**
 * background is chained after the caller's modifier, so any padding the caller supplies lies
 * outside the painted surface.
 */
@Composable
fun BottomSheetCancelButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = Column(
    modifier = modifier.background(MaterialTheme.colorScheme.surface),
) {
    HorizontalDivider(
        modifier = Modifier.padding(PaddingValues(start = 16.dp, end = 16.dp)),
        color = Color(0x24A4A0BB),
        thickness = 1.dp,
    )

    // The 60dp minimum height keeps the touch target tall even though the label is one line.
    TextButton(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp),
        onClick = onClick,
    ) {
        // The Text fills the button width, so TextAlign.Center centers it across the whole row.
        // softWrap false with maxLines 1 keeps a long label on one ellipsized line.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.bottom_sheet_cancel_button),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
        )
    }

    Spacer(Modifier.height(10.dp))
}
