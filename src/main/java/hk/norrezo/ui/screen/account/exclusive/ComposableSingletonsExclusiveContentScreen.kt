/*
 * Keeps composable lambdas as top-level values: a preview body that shows ExclusiveContentScreen
 * with its default arguments, two bodies that draw nothing, and the content of one lazy-list item.
 * The item stacks centred 16sp text lines read from string resources, separated by fixed spacers.
 * It passes each of the three benefit lines to TextRow.
 */
package hk.norrezo.ui.screen.account.exclusive

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

// Screen rendered with all default callbacks.
internal val ExclusiveContentPreviewContent: @Composable () -> Unit = {
    ExclusiveContentScreen()
}

/**
 * Emits no UI at all.
 */
internal val EmptyLeadingContent: @Composable () -> Unit = {}

/**
 * Same empty body as EmptyLeadingContent, held as a separate value.
 */
internal val EmptyTrailingContent: @Composable () -> Unit = {}

// Title, description, benefit rows and closing message of the exclusive content list.
internal val ExclusiveContentItem: @Composable LazyItemScope.() -> Unit = {
    Column {
        // The title uses fully opaque onSurface, while the description and the closing message
        // below use alpha 0.5f, so they render lighter than the title.
        Text(
            text = stringResource(R.string.dialog_exclusive_content_title),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // The gaps grow from 8dp under the title to 24dp before the benefit rows, then 12dp
        // between the rows and after the last one.
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.dialog_exclusive_content_text0),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.size(24.dp))
        // This inner column gets no fillMaxWidth, so its width follows its widest TextRow.
        Column(modifier = Modifier.wrapContentHeight()) {
            TextRow(stringResource(R.string.dialog_exclusive_content_text1))
            Spacer(Modifier.size(12.dp))
            TextRow(stringResource(R.string.dialog_exclusive_content_text2))
            Spacer(Modifier.size(12.dp))
            TextRow(stringResource(R.string.dialog_exclusive_content_text3))
        }
        Spacer(Modifier.size(12.dp))
        Text(
            text = stringResource(R.string.dialog_exclusive_content_message),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
