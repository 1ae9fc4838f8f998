package com.ralvolin.moov.activities.running.ui.result

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

/**
 * Long titles wrap to at most two lines, then end in an ellipsis.
 */
@Composable
fun runResultTitleContent() = Text(
    text = stringResource(id = R.string.run_result_title),
    color = MaterialTheme.colorScheme.onSurface,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    textAlign = TextAlign.Center,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2
)
