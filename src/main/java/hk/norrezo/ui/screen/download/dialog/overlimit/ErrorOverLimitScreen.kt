/*
 * Shows an alert saying the download limit has been reached, with a bold centred headline, a
 * dimmed centred explanation and one OK button. The OK button and any dismiss request, such as a
 * back press or a tap outside, both call onClose when it is set. This leaves the caller to decide
 * how the dialog goes away. With onClose null, as in the preview, nothing inside the dialog can
 * close it.
 */
package hk.norrezo.ui.screen.download.dialog.overlimit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme

/**
 * The preview passes no onClose, so the OK button renders but does nothing.
 */
@Preview
@Composable
private fun previewEmpty() = MoovTheme { ErrorOverLimitScreen() }

/**
 * onClose is nullable with a default, so the screen can be shown without navigation, and every
 * close path checks it before calling.
 */
@Composable
internal fun ErrorOverLimitScreen(
    onClose: (() -> Unit)? = null,
) {
    // With title set to null, all content sits in the text slot, and the empty dismissButton
    // leaves OK as the only action.
    AlertDialog(
        title = null,
        text = {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(R.string.download_limit_text1),
                    fontSize = 20.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(R.string.download_limit_text2),
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center
                )
                // The 16 dp bottom gap separates the explanation from the button row.
                Spacer(modifier = Modifier.size(16.dp))
            }
        },
        onDismissRequest = { if (onClose != null) onClose() },
        confirmButton = {
            TextButton(onClick = { if (onClose != null) onClose() }) { Text(text = stringResource(R.string.ok)) }
        },
        dismissButton = { }
    )
}
