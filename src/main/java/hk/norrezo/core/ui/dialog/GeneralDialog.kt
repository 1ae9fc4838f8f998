/*
 * Shows a modal dialog built from a DialogConfig: a rounded card holding an optional title and
 * body text, with a dismiss button below the card rather than inside it. The button and the
 * platform dismiss request (back press or tapping outside) both call the same onDismiss callback.
 * To close the dialog, the caller must stop composing it.
 */
package hk.norrezo.core.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.model.DialogConfig
import hk.norrezo.core.ui.button.DismissButton

@Composable
fun GeneralDialog(
    config: DialogConfig,
    onPositive: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card wraps its content height, so it grows with however much title and body text
            // is present.
            Card(
                modifier = Modifier
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp)
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Together with the 16dp padding this leaves 36dp above the title; the closing
                    // spacer gives the same 36dp below the text.
                    Spacer(modifier = Modifier.height(20.dp))
                    if (config.title != null) {
                        // A string resource id takes precedence over literal text; when res is
                        // null, text must be non-null or the !! throws.
                        Text(
                            text = config.title?.res?.let { stringResource(it) } ?: config.title?.text!!,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Start,
                            fontSize = 16.sp
                        )
                    }

                    // The body follows the same rule as the title: res first, otherwise non-null
                    // text. If both title and content are null, the card holds only its spacers.
                    if (config.content != null) {
                        Text(
                            text = config.content?.res?.let { stringResource(it) } ?: config.content?.text!!,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Start,
                            fontSize = 16.sp
                        )
                    }

                    Spacer(modifier = Modifier.size(20.dp))
                }
            }
            // Adds a 20dp gap between the card and the button, which sits outside the card.
            Spacer(modifier = Modifier.height(20.dp))
            DismissButton(onClick = onDismiss)
        }
    }
}
