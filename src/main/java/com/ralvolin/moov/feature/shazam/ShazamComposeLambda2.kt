/*
 * Defines column content that shows the Shazam notice string as centered white 16sp text, padded
 * 16dp horizontally and 8dp vertically. Because its receiver is ColumnScope, it can only be
 * invoked as content inside a Column-style layout.
 */
package com.ralvolin.moov.feature.shazam

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

internal val shazamComposeLambda2: @Composable ColumnScope.() -> Unit =
    @Composable {
        Text(
            text =
                androidx.compose.ui.res.stringResource(
                    id = R.string.md_shazam_notice,
                ),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = androidx.compose.ui.res.colorResource(id = R.color.md_white),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
