/*
 * Two reusable composable lambdas, a screen title label and a done icon, both drawn in the theme's
 * onSurface color so they read against a surface background.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.info

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.DoneIcon

/**
 * Long titles wrap to at most two lines, then end in an ellipsis.
 */
internal val titleContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.setting), color = MaterialTheme.colorScheme.onSurface, fontSize = 17.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 2)
}

internal val doneIconContent: @Composable () -> Unit = {
    DoneIcon(color = MaterialTheme.colorScheme.onSurface)
}
